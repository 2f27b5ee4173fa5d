/*
 * Binds the "my questions" header row of a multi-type list. It shows the logged-in user's avatar
 * and labels the row with a question count when the bound item is an AnswerCountItem. Every click
 * on the row opens the user's own question list.
 */
package org.c2h4.afei.beauty.medicalcosmemodule.special.answer.rv.provider

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import answerdata.AnswerCountItem
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.databinding.ItemSpecialMineQuestionBinding
import org.c2h4.afei.beauty.interactor.LoginInterceptor
import org.c2h4.afei.beauty.utils.ImageLoader
import org.c2h4.afei.beauty.utils.RouteNavigator
import com.chad.library.adapter.base.provider.BaseItemProvider

class MineQuestionProvider(private val viewType: Int) : BaseItemProvider<Any>() {
    private val loginInterceptor by lazy { LoginInterceptor() }

    override fun convert(helper: BaseViewHolder, item: Any) {
        val binding = ItemSpecialMineQuestionBinding.bind(helper.itemView)
        // When getUser() returns null, a null URL is passed, and R.drawable.user_logo is supplied
        // as the fallback image.
        ImageLoader.getInstance().loadImageWithFade(binding.ivAvatar.context, loginInterceptor.getUser()?.mAvatarUrl, binding.ivAvatar, R.drawable.user_logo)

        // Example: a count of 3 shows "我的提问 · 3". Any other item type still renders the row, but
        // without a count.
        if (item is AnswerCountItem) {
            binding.tvMineQuestionCount.text = "我的提问 · ${item.count}"
        } else {
            binding.tvMineQuestionCount.text = "我的提问"
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: Any, position: Int) {
        super.onClick(helper, view, data, position)
        RouteNavigator.navigate("/medical/question/mine")
    }

    /**
     * The view type comes from the constructor, so the owning adapter chooses which id maps to
     * this provider.
     */
    override val itemViewType: Int get() = viewType
    override val layoutId: Int get() = R.layout.item_special_mine_question
}
