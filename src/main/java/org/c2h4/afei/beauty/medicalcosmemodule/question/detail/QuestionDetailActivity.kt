/*
 * Shows one medical-beauty question with its answer, fetched by the uid passed in the launching
 * intent. onCreate asks the view model to load that uid and observes answerLiveData; a zero
 * retcode fills the drainage banner, the question and answer blocks and the city image, and any
 * other retcode closes the screen. Image taps later read the current LiveData value again, not the
 * copy used for binding, to build the viewer's list. Tracing and the exposure event both report
 * the same questionUid.
 */
package org.c2h4.afei.beauty.medicalcosmemodule.question.detail

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClipboardUtils
import com.google.gson.JsonObject
import exposure.TraceSource
import app.extensions.dpToPx
import app.extensions.setSingleDebouncing
import image.showImages
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.databinding.ActivityQuestionDetailBinding
import org.c2h4.afei.beauty.ktx.ActivityDataBindingDelegate
import org.c2h4.afei.beauty.medicalcosmemodule.question.detail.adapter.QuestionEncyclopediasAdapter
import org.c2h4.afei.beauty.medicalcosmemodule.question.detail.model.QuestionAnswerInfoResponse
import org.c2h4.afei.beauty.product.feature.calalog.ListSpacingDecoration
import org.c2h4.afei.beauty.utils.CommonUtils
import org.c2h4.afei.beauty.utils.DateUtils
import org.c2h4.afei.beauty.utils.ImageLoader
import org.c2h4.afei.beauty.utils.parseColor
import org.c2h4.analysys.allegro.Allegro
import org.c2h4.afei.beauty.analysis.AnalyticsTracker

@Route(path = "/medical/question/detail")
class QuestionDetailActivity : SwipeBackActivity(), TraceSource {

	private val bindingDelegate = ActivityDataBindingDelegate(this, ActivityQuestionDetailBinding::class.java)
	private val binding by bindingDelegate
	private val viewModel by viewModels<QuestionDetailViewModel>()
	/**
	 * Falls back to -1 when the intent has no "question_uid" extra, and that value is still sent
	 * to the load and to tracing.
	 */
	private val questionUid by lazy { intent.getIntExtra("question_uid", -1) }
	override fun getTraceId(): String? = super.getTraceId()

	override fun shouldTrace(): Boolean = super.shouldTrace()

	/**
	 * Tracing params carry only the question uid; id and the on/off switch defer to the
	 * TraceSource defaults.
	 */
	override fun getTraceParams(): JsonObject = Allegro.buildParams(
		"uid" to questionUid,
	)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_question_detail)

		binding.toolBack.setSingleDebouncing { onBackPressed() }
		// The result is delivered only through answerLiveData, which the observer below turns into
		// either a bound screen or finish().
		viewModel.loadAnswerInfo(questionUid)
		viewModel.answerLiveData.observe(this) {
			if (it.retcode == 0) {
				bindDrainage(it.drainage)
				bindAnswer(it.questionAnswer)
				ImageLoader.getInstance().loadImageReset(binding.ivCity.context, it.cityImgUrl, binding.ivCity)
			}
			else {
				finish()
			}
		}
		AnalyticsTracker.logEvent(
			"医美专栏-问答-问题详情",
			"医美",
			"曝光",
			mapOf("question_uid" to questionUid),
			true
		)
	}

	private fun bindDrainage(drainage: QuestionAnswerInfoResponse.Drainage?) {
		// Inside let, the last statement is an assignment, so the lambda yields Unit and the run
		// branch fires only when drainage is null.
		drainage?.let {
			val text = SpannableStringBuilder(it.content)
			// The contains check keeps indexOf from returning -1, so the span range is always
			// inside the text.
			if (it.content.contains(it.wxNumber)) {
				// Without LinkMovementMethod the TextView would not pass taps to the
				// ClickableSpan.
				binding.tvDrainage.movementMethod = LinkMovementMethod.getInstance()
				// Only the first match is made clickable; for content "add abc123 now" and
				// wxNumber "abc123", start is 4 and the span covers 4 until 10.
				val start = it.content.indexOf(it.wxNumber)

				// 点击微信号复制到剪贴板
				text.setSpan(object :ClickableSpan(){
					override fun onClick(widget: View) {
						ClipboardUtils.copyText(it.wxNumber)
					}

					override fun updateDrawState(ds: TextPaint) {
						super.updateDrawState(ds)
						ds.isUnderlineText = false
						ds.color = "#32A0A0".parseColor()
					}
				},start, start +it.wxNumber.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
			}
			binding.tvDrainage.text = text
			binding.clDrainage.visibility = View.VISIBLE
		} ?: run {
			binding.clDrainage.visibility = View.GONE
		}
	}

	private fun bindAnswer(answer: QuestionAnswerInfoResponse.QuestionAnswer) {
		binding.tvViewCount.text = "${CommonUtils.formatCountLong(answer.viewCount)} 人已浏览"
		ImageLoader.getInstance().loadImageWithFade(binding.ivQuestionAvatar.context, answer.user.avatarUrl, binding.ivQuestionAvatar,  R.drawable.user_logo)
		binding.ivQuestionAvatar.setSingleDebouncing { openUserProfile(answer.user.uid) }
		binding.tvQuestionUsername.text = answer.user.username
		// createDt must match "yyyy-MM-dd HH:mm:ss"; the view shows only month, day, hour and
		// minute.
		binding.tvQuestionCreatedAt.text = DateUtils.convertTimeZone(answer.createDt, "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm")
		binding.ivQuestionVip.visibility = if (answer.user.isAuthored()) View.VISIBLE else View.GONE
		binding.tvQuestionContent.text = answer.content
		// A missing index gives null, which loadImage hides; the click passes the slot index into
		// the full list.
		loadImage(binding.ivQuestionPic1, answer.imgUrls?.getOrNull(0)) { openQuestionImage(0) }
		loadImage(binding.ivQuestionPic2, answer.imgUrls?.getOrNull(1)) { openQuestionImage(1) }
		loadImage(binding.ivQuestionPic3, answer.imgUrls?.getOrNull(2)) { openQuestionImage(2) }
		loadImage(binding.ivQuestionPic4, answer.imgUrls?.getOrNull(3)) { openQuestionImage(3) }

		// The listener tolerates a missing answer or answer user and then does nothing.
		binding.ivAnswerAvatar.setSingleDebouncing { answer.answer?.user?.let { openUserProfile(it.uid) } }
		ImageLoader.getInstance().loadImageWithFade(binding.ivAnswerAvatar.context, answer.answer?.user?.avatarUrl, binding.ivAnswerAvatar, R.drawable.user_logo)
		binding.tvAnswerUsername.text = answer.answer?.user?.username
		// When the answer has no createDt, the TextView keeps whatever text it already had.
		answer.answer?.createDt?.let {
			binding.tvAnswerCreatedAt.text = DateUtils.convertTimeZone(it, "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm")
		}
		binding.ivAnswerVip.visibility = if (answer.answer?.user?.isAuthored() == true) View.VISIBLE else View.GONE
		val content = answer.answer?.content ?: "等待医美喵解答中…"
		binding.tvAnswerContent.text = content

		// 医美喵还未解答
		if (answer.answer?.isAnswered != true) {
			binding.tvAnswerCreatedAt.visibility = View.GONE
			binding.tvAnswerContent.gravity = Gravity.CENTER
			binding.tvAnswerContent.setLines(3)
			binding.tvAnswerContent.setTextColor("#FF3FA9A9".parseColor())
		}

		loadImage(binding.ivAnswerPic1, answer.answer?.imgUrls?.getOrNull(0)) { openAnswerImage(0) }
		loadImage(binding.ivAnswerPic2, answer.answer?.imgUrls?.getOrNull(1)) { openAnswerImage(1) }
		loadImage(binding.ivAnswerPic3, answer.answer?.imgUrls?.getOrNull(2)) { openAnswerImage(2) }
		loadImage(binding.ivAnswerPic4, answer.answer?.imgUrls?.getOrNull(3)) { openAnswerImage(3) }

		// The safe-call chain makes a null answer and an empty list both hide the row.
		if (answer.answer?.encyclopedias.isNullOrEmpty()) {
			binding.rvContainer.visibility = View.GONE
		} else {
			binding.rvContainer.adapter = QuestionEncyclopediasAdapter().apply {
				setList(answer.answer?.encyclopedias)
			}
			binding.rvContainer.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
			binding.rvContainer.addItemDecoration(ListSpacingDecoration(dpToPx(12), false, 0))
			binding.rvContainer.visibility = View.VISIBLE
		}
	}

	/**
	 * The listener and the load are set even for a null or empty url; visibility alone decides
	 * whether the slot appears.
	 */
	private fun loadImage(view: ImageView, url: String?, onClick: () -> Unit) {
		view.setSingleDebouncing { onClick() }
		ImageLoader.getInstance().loadImageWithFade(view.context, url , view, R.drawable.placehoder_product)
		view.visibility = if (url.isNullOrEmpty()) View.GONE else View.VISIBLE
	}

	/**
	 * Reads the latest LiveData value; if the answer or its image list is missing, the viewer gets
	 * an empty array with the given index.
	 */
	private fun openQuestionImage(index: Int) {
		val imgs = viewModel.answerLiveData.value?.questionAnswer?.imgUrls
		this.showImages(imgs?.toTypedArray() ?: emptyArray(), index)
	}

	private fun openAnswerImage(index: Int) {
		val imgs = viewModel.answerLiveData.value?.questionAnswer?.answer?.imgUrls
		this.showImages(imgs?.toTypedArray() ?: emptyArray(), index)
	}

	/**
	 * Opens the profile route for the given uid; used by both the question and answer avatars.
	 */
	private fun openUserProfile(uid: Int) {
		ARouter.getInstance().build("/account/person/main/page")
			.withInt("uid", uid)
			.navigation()
	}
}
