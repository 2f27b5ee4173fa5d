/*
 * Binds one question-and-answer row in a multi-type list. For a
 * QuestionAnswerResponse.QuestionAnswer item, it uses one view binding to fill in the asker's
 * avatar, badge, text and up to four pictures, plus the answerer's avatar and badge. Avatar taps
 * open a user profile page through navigateToUserProfile, and a tap on the row itself is handled
 * in onClick. The caller supplies the view type, so the same provider can be registered under
 * whichever type id the adapter assigns.
 */
package org.c2h4.afei.beauty.medicalcosmemodule.question.mine.rv.provider

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.extensions.setSingleDebouncing
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.databinding.ItemSpecialFreshQuestionBinding
import org.c2h4.afei.beauty.interactor.LoginInterceptor
import org.c2h4.afei.beauty.medicalcosmemodule.question.mine.model.QuestionAnswerResponse
import org.c2h4.afei.beauty.utils.ImageLoader
import org.c2h4.afei.beauty.utils.RouteNavigator

class MineQuestionProvider(private val viewType: Int) :BaseItemProvider<Any>(){

    override val itemViewType: Int
        get() = viewType
    private val loginInterceptor by lazy { LoginInterceptor() }

    override val layoutId: Int
        get() = R.layout.item_special_fresh_question
    /**
     * Items of any other type are skipped, so nothing in the recycled row is reset for them.
     */
    override fun convert(helper: BaseViewHolder, item: Any) {
        if(item is QuestionAnswerResponse.QuestionAnswer){
            val binding  =ItemSpecialFreshQuestionBinding.bind(helper.itemView) ;
            //问题
            ImageLoader.getInstance().loadImageWithFade(binding.ivQuestionAvatar.context,item.user.avatarUrl,binding.ivQuestionAvatar,R.drawable.user_logo)
            binding.ivQuestionAvatar.setSingleDebouncing {
                navigateToUserProfile(item.user.uid)
            }
            binding.ivQuestionVip.visibility = if(item.user.isAuthored()) View.VISIBLE else View.GONE
            binding.tvQuestionContent.text = item.content
            // Each slot takes the URL at its index or null, so a question with two URLs shows
            // pictures 1 and 2 and hides 3 and 4.
            loadImage(binding.ivQuestionPic1,item.imgUrls.getOrNull(0))
            loadImage(binding.ivQuestionPic2,item.imgUrls.getOrNull(1))
            loadImage(binding.ivQuestionPic3,item.imgUrls.getOrNull(2))
            loadImage(binding.ivQuestionPic4,item.imgUrls.getOrNull(3))
            //回答
            ImageLoader.getInstance().loadImageWithFade(binding.ivAnswerAvatar.context,item.answer?.user?.avatarUrl,binding.ivAnswerAvatar,R.drawable.user_logo)
            // With no answer or no answering user, the tap does nothing.
            binding.ivAnswerAvatar.setSingleDebouncing {
                item.answer?.user?.let {
                    navigateToUserProfile(it.uid);
                }
            }
            // Comparing with true makes a null answer or null user hide the badge.
            binding.ivAnswerVip.visibility = if(item.answer?.user?.isAuthored() == true) View.VISIBLE else View.GONE
        }
    }

    fun loadImage(iv:ImageView,s :String?){
        ImageLoader.getInstance().loadImageWithFade(iv.context,s,iv,R.drawable.placehoder_product)
        // Visibility is set from the URL, not from the load result, so a null or zero-length URL
        // hides the view.
        iv.visibility = if(TextUtils.isEmpty(s)) View.GONE else View.VISIBLE ;
    }

    /**
     * A tap on the row records the event, then opens the question detail keyed by this
     * question's uid.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: Any, position: Int) {
        super.onClick(helper, view, data, position)
        if(data is QuestionAnswerResponse.QuestionAnswer){
            AnalyticsTracker.uploadEvent("医美专栏-问答", "医美", "点击", mapOf("question_uid" to data.uid), true);
            RouteNavigator.navigateWithBuilder("/medical/question/detail"){
                withInt("question_uid",data.uid)
            }
        }
    }

    /**
     * Opens the profile route with the user id passed as the int extra uid.
     */
    fun navigateToUserProfile(userId: Int) {
        ARouter.getInstance()
            .build("/account/person/main/page")
            .withInt("uid", userId)
            .navigation()
    }
}
