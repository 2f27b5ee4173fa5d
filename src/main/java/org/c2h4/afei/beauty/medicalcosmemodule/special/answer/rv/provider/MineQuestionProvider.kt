package org.c2h4.afei.beauty.medicalcosmemodule.special.answer.rv.provider

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import fj.AnswerCountItem
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.databinding.ItemSpecialMineQuestionBinding
import org.c2h4.afei.beauty.interactor.LoginInterceptor
import org.c2h4.afei.beauty.utils.ImageLoader
import org.c2h4.afei.beauty.utils.RouteNavigator
import q3.a_2

class MineQuestionProvider(private val viewType: Int) : a_2<Any>() {
    private val loginInterceptor by lazy { LoginInterceptor() }

    override fun a(helper: BaseViewHolder, item: Any) {
        val binding = ItemSpecialMineQuestionBinding.bind(helper.itemView)
        // The avatar comes from the logged-in user, not from the bound item. With no user, the URL
        // passed is null.
        ImageLoader.getInstance().loadImageWithFade(binding.ivAvatar.context, loginInterceptor.getUser()?.mAvatarUrl, binding.ivAvatar, R.drawable.user_logo)

        // Items of any other type still bind, but without a count.
        if (item is AnswerCountItem) {
            binding.tvMineQuestionCount.text = "我的提问 · ${item.count}"
        } else {
            binding.tvMineQuestionCount.text = "我的提问"
        }
    }

    override fun k(helper: BaseViewHolder, view: View, data: Any, position: Int) {
        super.k(helper, view, data, position)
        // Every tap opens the same route, whatever item was tapped.
        RouteNavigator.navigate("/medical/question/mine")
    }

    override fun f(): Int = viewType
    override fun g(): Int = R.layout.item_special_mine_question
}
