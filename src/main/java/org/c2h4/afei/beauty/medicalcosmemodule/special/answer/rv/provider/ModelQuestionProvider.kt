/*
 * Binds a question and its optional answer in a multi-type list. Each half shows an avatar that
 * opens that user's profile, a verified badge, text and up to four images. The answer, its user
 * and its image list may each be null, so every answer field is read through ?. chains. When the
 * answer is missing, its badge and images stay hidden. Clicking the row records an analytics event
 * and opens the question's detail page by uid.
 */
package org.c2h4.afei.beauty.medicalcosmemodule.special.answer.rv.provider

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.extensions.setSingleDebouncing
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.databinding.ItemSpecialModelQuestionBinding
import org.c2h4.afei.beauty.medicalcosmemodule.question.mine.model.QuestionAnswerResponse
import org.c2h4.afei.beauty.utils.ImageLoader
import org.c2h4.afei.beauty.utils.RouteNavigator
import com.chad.library.adapter.base.provider.BaseItemProvider

class ModelQuestionProvider(private val viewType: Int) : BaseItemProvider<Any>() {
    override fun convert(helper: BaseViewHolder, item: Any) {
        // For items of any other type, the recycled view is left untouched.
        if (item !is QuestionAnswerResponse.QuestionAnswer) return
        val binding = ItemSpecialModelQuestionBinding.bind(helper.itemView)

        ImageLoader.getInstance().loadImageWithFade(binding.ivQuestionAvatar.context, item.user.avatarUrl, binding.ivQuestionAvatar, R.drawable.user_logo)
        binding.ivQuestionAvatar.setSingleDebouncing {
            openUserProfile(item.user.uid)
        }
        binding.ivQuestionVip.visibility = if (item.user.isAuthored()) View.VISIBLE else View.GONE
        binding.tvQuestionContent.text = item.content
        // Only the first four URLs are shown. getOrNull yields null for a missing index. Example:
        // with two URLs, slots 3 and 4 receive null and are hidden.
        loadImage(binding.ivQuestionPic1, item.imgUrls.getOrNull(0))
        loadImage(binding.ivQuestionPic2, item.imgUrls.getOrNull(1))
        loadImage(binding.ivQuestionPic3, item.imgUrls.getOrNull(2))
        loadImage(binding.ivQuestionPic4, item.imgUrls.getOrNull(3))

        ImageLoader.getInstance().loadImageWithFade(binding.ivAnswerAvatar.context, item.answer?.user?.avatarUrl, binding.ivAnswerAvatar, R.drawable.user_logo)
        binding.ivAnswerAvatar.setSingleDebouncing {
            // Tapping the answer avatar does nothing when there is no answer or no answer user.
            item.answer?.user?.let {
                openUserProfile(it.uid)
            }
        }
        // Comparing with true treats a null answer or user as not authored, which hides the badge.
        binding.ivAnswerVip.visibility = if (item.answer?.user?.isAuthored() == true) View.VISIBLE else View.GONE
        binding.tvAnswerContent.text = item.answer?.content
        loadImage(binding.ivAnswerPic1, item.answer?.imgUrls?.getOrNull(0))
        loadImage(binding.ivAnswerPic2, item.answer?.imgUrls?.getOrNull(1))
        loadImage(binding.ivAnswerPic3, item.answer?.imgUrls?.getOrNull(2))
        loadImage(binding.ivAnswerPic4, item.answer?.imgUrls?.getOrNull(3))
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: Any, position: Int) {
        super.onClick(helper, view, data, position)

        // Items that are not question answers send neither the event nor the navigation.
        if (data !is QuestionAnswerResponse.QuestionAnswer) return
        AnalyticsTracker.uploadEvent("医美专栏-问答", "医美", "点击", mapOf("question_uid" to data.uid), true)
        RouteNavigator.navigateWithBuilder("/medical/question/detail") {
            withInt("question_uid", data.uid)
        }
    }

    /**
     * Loads the image with a product placeholder, then uses GONE for a null or empty URL so that
     * empty slots take no layout space.
     */
    fun loadImage(iv: ImageView, url: String?) {
        ImageLoader.getInstance().loadImageWithFade(iv.context, url, iv, R.drawable.placehoder_product)
        iv.visibility = if(TextUtils.isEmpty(url)) View.GONE else View.VISIBLE
    }

    /**
     * Both avatar taps open the profile through ARouter with the given uid.
     */
    fun openUserProfile(uid: Int) {
        ARouter.getInstance().build("/account/person/main/page").withInt("uid", uid).navigation()
    }

    override val itemViewType: Int get() = viewType
    override val layoutId: Int get() = R.layout.item_special_model_question
}
