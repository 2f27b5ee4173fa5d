/*
 * Runs a questionnaire one question per page, sliding each new page horizontally into a container
 * while a second view animates its height to fit. onCreate fills the routed fields, starts the
 * view model with recoUid and collects its questionnaire state. Every emission sets the title and
 * rebuilds the first page. Next and Previous move currentIndex, and createQuestionView builds the
 * page for that index from the current state, keeping option selection in step with the view
 * model. Next on the last question submits and then finishes the activity.
 */
package org.c2h4.afei.beauty.custom.activity

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import app.extensions.setSingleDebouncing
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import exposure.TraceSource
import kotlinx.coroutines.launch
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import org.c2h4.afei.beauty.AdsConstant
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.custom.viewmodel.PreRecommendDoctorViewModel
import org.c2h4.afei.beauty.databinding.ActivityPreRecommendDoctorBinding
import org.c2h4.afei.beauty.databinding.LayoutPreDoctorOptionBinding
import org.c2h4.afei.beauty.databinding.LayoutPreDoctorQuestBinding
import org.c2h4.afei.beauty.ktx.ActivityDataBindingDelegate
import org.c2h4.afei.beauty.utils.StatusBarUtils
import org.c2h4.analysys.allegro.Allegro

@Route(path = "/custom/pre/doctor")
class PreRecommendDoctorActivity : SwipeBackActivity(), TraceSource {

    private val binding by ActivityDataBindingDelegate(this, ActivityPreRecommendDoctorBinding::class.java)

    private val viewModel by viewModels<PreRecommendDoctorViewModel>()

    /**
     * Index of the question on screen. It is set to -1 only for the moment before
     * resetToFirstPage's showNextPage pre-increments it to 0. It must be updated before
     * createQuestionView runs, because that call reads the index to set both buttons.
     */
    private var currentIndex: Int = 0

    /**
     * Filled from the "reco_uid" extra by ARouter.inject in onCreate. It is then passed to
     * viewModel.start, to the arrival report and to the trace params.
     */
    @Autowired(name = "reco_uid")
    @JvmField
    var recoUid: String? = null

    /**
     * Nullable. The arrival report runs only when this equals false, so null skips it just as true
     * does.
     */
    @Autowired(name = "is_back")
    @JvmField
    var isBack: Boolean? = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel.start(recoUid) below, otherwise recoUid would still be null.
        ARouter.getInstance().inject(this)
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        BarUtils.setStatusBarLightMode(this, true)
        setContentView(R.layout.activity_pre_recommend_doctor)
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
        // Top padding of the status bar height goes with the transparent status bar set above.
        binding.root.setPadding(0, statusBarHeight, 0, 0)
        binding.toolBack.setSingleDebouncing {
            this.onBackPressed()
        }

        binding.toolTitle.text = "xx方案定制"
        // On the last question (questions.size == currentIndex + 1, e.g. 3 == 2 + 1) this submits,
        // and the callback finishes the activity. On any other question it advances a page.
        binding.btnNext.setSingleDebouncing {
            val currentQuestionnaireState = viewModel.getQuestionnaireState().value
            if (currentQuestionnaireState?.questions?.size == currentIndex + 1) {
                viewModel.onSubmit {
                    if (isBack==false){
                        AdsConstant.arrival(AdsConstant.NEW_RECOMMEND, recoUid)
                    }
                    this.finish()
                }
            } else {
                showNextPage()
            }
        }
        binding.btnPre.setSingleDebouncing {
            // Index 0 shows a toast instead of paging back.
            if (currentIndex == 0) {
                ToastUtils.showShort("已经是第一个！")
            } else {
                showPreviousPage()
            }
        }

        viewModel.start(recoUid)

        lifecycleScope.launch {
            // Each emission resets paging to the first question, so a re-emitted questionnaire
            // drops the user's page position. The collection is tied to lifecycleScope.
            viewModel.getQuestionnaireState().collect {
                binding.toolTitle.text = it?.title
                resetToFirstPage()
            }
        }

    }

    private fun resetToFirstPage() {
        currentIndex = -1
        showNextPage()
    }


    private fun showNextPage() {
        // Builds the page first, then reads the last child. The new view is appended after it, so
        // that child is the outgoing page, which is removed once its slide-out ends.
        val questionView = createQuestionView(++currentIndex)
        // On the first page the container is empty, so getChildAt(-1) returns null and the ?.
        // chain below skips the slide-out.
        val oldView = binding.flBottomContent.getChildAt(binding.flBottomContent.childCount - 1)
        binding.flBottomContent.addView(questionView)
        questionView.measure(
            View.MeasureSpec.makeMeasureSpec(binding.flBottomContent.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(ScreenUtils.getAppScreenHeight(), View.MeasureSpec.AT_MOST)
        )
        // The page is not laid out yet, so this measured height is the only size available to
        // target the height animation.
        val measuredHeight = questionView.measuredHeight
        val screenWidth = binding.flBottomContent.width.toFloat()
        oldView?.animate()?.translationX(-screenWidth)?.withEndAction {
            binding.flBottomContent.removeView(oldView)
        }?.start()
        // The new page starts one container width to the right and slides to 0, alongside the old
        // page leaving to the left.
        questionView.translationX = screenWidth
        questionView.animate().translationX(0f).start()

        binding.flBottomContent.updateLayoutParams {
            height = questionView.layoutParams.height
        }

        // Eases vBottomContent from its current height to the new page's measured height. For
        // example, 400 to 600 px gives intermediate heights on each frame.
        ValueAnimator.ofInt(binding.vBottomContent.height, measuredHeight).apply {
            addUpdateListener {
                val value = it.animatedValue as Int
                binding.vBottomContent.updateLayoutParams {
                    height = value
                }
            }
        }.start()
    }

    /**
     * Mirrors showNextPage with the directions swapped: the old page exits to the right and the
     * new one enters from the left.
     */
    private fun showPreviousPage() {
        val questionView = createQuestionView(--currentIndex)
        val oldView = binding.flBottomContent.getChildAt(binding.flBottomContent.childCount - 1)
        binding.flBottomContent.addView(questionView)
        // Width is fixed to the container so the options wrap as they will on screen. Height is
        // capped at the app screen height.
        questionView.measure(
            View.MeasureSpec.makeMeasureSpec(binding.flBottomContent.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(ScreenUtils.getAppScreenHeight(), View.MeasureSpec.AT_MOST)
        )
        val measuredHeight = questionView.measuredHeight
        val screenWidth = binding.flBottomContent.width.toFloat()
        oldView?.animate()?.translationX(screenWidth)?.withEndAction {
            binding.flBottomContent.removeView(oldView)
        }?.start()
        questionView.translationX = -screenWidth
        questionView.animate().translationX(0f).start()

        binding.flBottomContent.updateLayoutParams {
            height = questionView.layoutParams.height
        }

        ValueAnimator.ofInt(binding.vBottomContent.height, measuredHeight).apply {
            addUpdateListener {
                val value = it.animatedValue as Int
                binding.vBottomContent.updateLayoutParams {
                    height = value
                }
            }
        }.start()
    }


    /**
     * Besides building the page, this sets the buttons. Previous is INVISIBLE (keeping its space)
     * on index 0. Next shows only if an option of this question is already selected in the view
     * model, and its text changes on the last question. An out-of-range index gives an empty page
     * because getOrNull returns null.
     */
    fun createQuestionView(index: Int): View {
        binding.btnPre.visibility = if (index == 0) View.INVISIBLE else View.VISIBLE
        updateNextButton(
            viewModel.getQuestionnaireState().value?.questions?.getOrNull(index)?.options?.filter { viewModel.isSelected(it?.uid) }?.isNotEmpty() == true,
            if (viewModel.getQuestionnaireState().value?.questions?.let { (index + 1) == it.size } == true) "点击开启我的定制方案" else "选好了"
        )
        val questionItem = viewModel.getQuestionnaireState().value?.questions?.getOrNull(index)
        // Not attached here; the caller adds the view to flBottomContent.
        return LayoutPreDoctorQuestBinding.inflate(LayoutInflater.from(this), binding.flBottomContent, false).apply {
            tvTitle.text = questionItem?.content
            flexOptions.apply {
                // attachToRoot is true, so map both creates and adds each option view in order,
                // and list positions match option positions for forEachIndexed.
                val optionItems = questionItem?.options?.map {
                    LayoutPreDoctorOptionBinding.inflate(LayoutInflater.from(this@PreRecommendDoctorActivity), flexOptions, true)
                }
                optionItems?.forEachIndexed { objectIndex, item ->
                    val optionItem = questionItem?.options?.getOrNull(objectIndex)
                    item.tvOption.text = optionItem?.content
                    // Selection is restored from the view model, so returning to a page shows
                    // earlier choices.
                    item.root.isSelected = viewModel.isSelected(optionItem?.uid)
                    item.root.setSingleDebouncing {
                        // 单选
                        if (questionItem?.typeUid == 1) {
                            // Clears every view and view-model selection first, so at most one
                            // stays selected. Tapping an already selected option therefore leaves
                            // it selected (false, then toggled to true) and still advances.
                            optionItems.forEach {
                                it.root.isSelected = false
                            }
                            questionItem.options.forEach {
                                viewModel.setSelected(it?.uid, false)
                            }
                        }
                        // Here `it` is the tapped root view. On multi-choice questions this is a
                        // plain toggle.
                        it.isSelected = !it.isSelected
                        viewModel.setSelected(optionItem?.uid, it.isSelected)
                        // Selecting an option on a single-choice question that is not the last one
                        // advances at once. Otherwise only the Next button is updated.
                        if (questionItem?.typeUid == 1 && it.isSelected && (viewModel.getQuestionnaireState().value?.questions?.size ?: 0) != (index + 1)) {
                            showNextPage()
                        } else {
                            // 最后一题或多选，不自动跳转下一页
                            val hasSelected = optionItems.filter { it.root.isSelected }.isNotEmpty()
                            updateNextButton(
                                hasSelected,
                                if (viewModel.getQuestionnaireState().value?.questions?.let { (index + 1) == it.size } == true) "点击开启我的定制方案" else "选好了"
                            )
                        }
                    }
                }
            }
        }.root
    }

    fun updateNextButton(
        needVisible: Boolean,
        text: String,
    ) {
        // GONE removes the button from layout, rather than just hiding it.
        binding.btnNext.visibility = if (needVisible) View.VISIBLE else View.GONE
        binding.btnNext.text = text

    }

    override fun getTraceParams(): JsonObject {
        val questionnaire = viewModel.getQuestionnaireState().value


        return Allegro.buildParams(
            "reco_uid" to recoUid,
            "reco_title" to questionnaire?.title,
            "que_naire_uid" to questionnaire?.uid,
            "que_uid" to questionnaire?.questions?.map {
                it?.uid
            }?.joinToString(",")
        )
    }
}
