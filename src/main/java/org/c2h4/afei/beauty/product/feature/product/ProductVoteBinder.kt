/*
 * Binds a product's interpretation-vote card from the voteInfos of a PdtAskInterpretInfoModel, in
 * a full layout with an image and in a compact layout. Both bind functions fill the title, hint,
 * progress text and action label through shared text helpers. They scale the progress bar and wire
 * the action to a login-gated submitVote. A vote plays a pop-up animation, sends the request
 * through PdtDataSource and, on success, posts a VoteUpdateEvent carrying a locally incremented
 * copy of the model. The object keeps no state, and after binding it never rewrites the views
 * itself.
 */
package org.c2h4.afei.beauty.product.feature.product

import android.content.Context
import android.os.Build
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.lzy.okgo.model.BaseResponse
import event.VoteUpdateEvent
import org.greenrobot.eventbus.EventBus
import app.extensions.dpToPx
import app.extensions.setSingleDebouncing
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.databinding.LayoutPdtCompositionVote2Binding
import org.c2h4.afei.beauty.databinding.LayoutPdtCompositionVoteBinding
import org.c2h4.afei.beauty.interactor.LoginInterceptor
import org.c2h4.afei.beauty.product.datasource.PdtDataSource
import org.c2h4.afei.beauty.product.model.PdtAskInterpretInfoModel
import org.c2h4.afei.beauty.utils.ColorUtil
import org.c2h4.afei.beauty.utils.ImageLoader
import org.c2h4.afei.beauty.utils.navigation

object ProductVoteBinder {

    /**
     * Fills the image variant of the card. A null voteInfos still binds: the title becomes "-",
     * the hint and progress text are empty, the action label is null and the bar gets a max of 0.
     */
    fun bindVoteWithImage(
        context: Context,
        binder: LayoutPdtCompositionVote2Binding,
        uid: Int,
        data: PdtAskInterpretInfoModel,
        dataSource: PdtDataSource
    ) {
        ImageLoader.getInstance()
            .loadRoundedWithPlaceholder(
                context,
                data.voteInfos?.imgUrl,
                binder.pic,
                4.dpToPx(),
                R.drawable.placehoder_product
            )
        binder.title.text = getVoteTitle(data)
        binder.desc.text = getVoteHint(data)
        binder.resolveProgressText.text = getProgressText(data)
        // Any status other than 1, including a null voteInfos, centres the progress text. The as?
        // cast skips parents whose params are not FrameLayout params, and assigning the params
        // back makes the view pick up the new gravity.
        if (data.voteInfos?.status != 1) {
            val lp = binder.resolveProgressText.layoutParams
            (lp as? FrameLayout.LayoutParams)?.gravity = Gravity.CENTER
            binder.resolveProgressText.layoutParams = lp
        }

        bindActionText(binder.action, data)
        // A tap is debounced, then passed to the login check, and the vote is submitted only
        // inside that block. The uid argument is passed on as the product id.
        binder.action.setSingleDebouncing {
            LoginInterceptor().checkLogin {
                submitVote(data, binder, dataSource, uid)
            }
        }

        // Both values are multiplied by 100, which keeps their ratio. For example, needVote 50 and
        // currentVote 12 give a max of 5000 and progress of 1200, a 24% bar. A null needVote gives
        // a max of 0.
        binder.resolveProgress.max = (data.voteInfos?.needVote ?: 0) * 100
        // The animated setProgress overload exists only from API 24 (N), so older devices jump
        // straight to the value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binder.resolveProgress.setProgress((data.voteInfos?.currentVote ?: 0) * 100, true)
        } else {
            binder.resolveProgress.setProgress((data.voteInfos?.currentVote ?: 0) * 100)
        }
        binder.resolveProgress.setCornerRadius(2.dpToPx().toFloat())
        binder.root.isVisible = true
    }

    /**
     * Binds the same fields as the image variant, without the picture, adds a "more" link and
     * turns off indeterminate mode before setting the max.
     */
    fun bindVoteCompact(
        binder: LayoutPdtCompositionVoteBinding,
        uid: Int,
        data: PdtAskInterpretInfoModel,
        dataSource: PdtDataSource
    ) {
        binder.title.text = getVoteTitle(data)
        binder.desc.text = getVoteHint(data)
        binder.resolveProgressText.text = getProgressText(data)
        if (data.voteInfos?.status != 1) {
            val lp = binder.resolveProgressText.layoutParams
            (lp as? FrameLayout.LayoutParams)?.gravity = Gravity.CENTER
            binder.resolveProgressText.layoutParams = lp
        }

        bindActionText(binder.action, data)
        binder.action.setSingleDebouncing {
            LoginInterceptor().checkLogin {
                submitVote(data, binder, dataSource, uid)
            }
        }

        // Opens the total-progress route, passing uid as the int extra "uid".
        binder.more.setSingleDebouncing {
            navigation("/pdt/total_progress") {
                withInt("uid", uid)
            }
        }

        binder.resolveProgress.isIndeterminate = false
        binder.resolveProgress.max = (data.voteInfos?.needVote ?: 0) * 100
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binder.resolveProgress.setProgress((data.voteInfos?.currentVote ?: 0) * 100, true)
        } else {
            binder.resolveProgress.setProgress((data.voteInfos?.currentVote ?: 0) * 100)
        }
        binder.resolveProgress.setCornerRadius(2.dpToPx().toFloat())
        binder.root.isVisible = true
    }

    /**
     * Returns at once if isVote is already true. The check reads the model captured at bind time,
     * not a refreshed copy.
     */
    private fun submitVote(
        data: PdtAskInterpretInfoModel,
        binder: LayoutPdtCompositionVote2Binding,
        dataSource: PdtDataSource,
        productId: Int
    ) {
        if (data.voteInfos?.isVote == true) return

        // Shows the overlay and animates it to full scale, 20px right and 40px up. The end action
        // restores the starting pose so the next vote animates from the same place.
        binder.addVoteLayout.isVisible = true
        binder.addVoteLayout.animate().scaleX(1f).scaleY(1f).translationX(20f).translationY(-40f)
            .withEndAction { resetVoteAnimation(binder) }.start()
        // Only onSuccess acts. An error posts no event and changes nothing.
        dataSource.voteAskInterpret(object : ResultCallback<BaseResponse> {
            override fun onSuccess(response: BaseResponse?) {
                postVoteChanged(productId, data)
            }

            override fun onFinish() {
            }

            override fun onError() {
            }
        }, productId)
    }

    /**
     * Restores the starting pose (hidden, half scale, translation 1) that the animation in
     * submitVote grows from.
     */
    private fun resetVoteAnimation(binder: LayoutPdtCompositionVote2Binding) {
        binder.addVoteLayout.isVisible = false
        binder.addVoteLayout.scaleX = .5f
        binder.addVoteLayout.scaleY = .5f
        binder.addVoteLayout.translationX = 1f
        binder.addVoteLayout.translationY = 1f
    }

    /**
     * Follows the same steps as the overload above, for the compact binding; Kotlin picks the
     * overload from the binding type each bind function passes.
     */
    private fun submitVote(
        data: PdtAskInterpretInfoModel,
        binder: LayoutPdtCompositionVoteBinding,
        dataSource: PdtDataSource,
        productId: Int
    ) {
        if (data.voteInfos?.isVote == true) return

        binder.addVoteLayout.isVisible = true
        binder.addVoteLayout.animate().scaleX(1f).scaleY(1f).translationX(20f).translationY(-40f)
            .withEndAction { resetVoteAnimation(binder) }.start()
        dataSource.voteAskInterpret(object : ResultCallback<BaseResponse> {
            override fun onSuccess(response: BaseResponse?) {
                postVoteChanged(productId, data)
            }

            override fun onFinish() {
            }

            override fun onError() {
            }
        }, productId)
    }

    private fun resetVoteAnimation(binder: LayoutPdtCompositionVoteBinding) {
        binder.addVoteLayout.isVisible = false
        binder.addVoteLayout.scaleX = .5f
        binder.addVoteLayout.scaleY = .5f
        binder.addVoteLayout.translationX = 1f
        binder.addVoteLayout.translationY = 1f
    }

    /**
     * Returns a new model built with copy, with isVote set to true.
     */
    fun incrementVote(data: PdtAskInterpretInfoModel): PdtAskInterpretInfoModel {
        val voteInfos = data.voteInfos
        // A null currentVote stays null.
        val currentVote = voteInfos?.currentVote?.plus(1)
        val newStatus: Int?
        if (currentVote == voteInfos?.needVote) {
            newStatus = voteInfos?.status?.plus(1)
        } else {
            newStatus = voteInfos?.status
        }
        // A null voteInfos produces a copy whose voteInfos is also null.
        val newVoteInfos = voteInfos?.copy(
            isVote = true,
            currentVote = currentVote,
            status = newStatus,
        )
        return data.copy(voteInfos = newVoteInfos)
    }

    /**
     * Branches are tested top to bottom and the first match wins. A null voteInfos returns an
     * empty string.
     */
    fun getVoteHint(data: PdtAskInterpretInfoModel): String {
        val voteInfos = data.voteInfos ?: return ""
        return when {
            // This isMatch branch is checked first, so status 1 with isMatch true shows the
            // vote-threshold hint even after the user has voted.
            voteInfos.status == 1 && voteInfos.isMatch == true -> {
                "达到 ${voteInfos.needVote ?: 0} 票时，美研社团队将开启对该产品的解读"
            }

            voteInfos.status == 1 && voteInfos.isVote == false -> {
                "达到 ${voteInfos.needVote ?: 0} 票时，美研社团队将开启对该产品的解读"
            }

            voteInfos.status == 1 && voteInfos.isVote == true -> {
                "收到投票~ 美研社团队解读完成后将站内信告知你"
            }

            voteInfos.status == 2 && voteInfos.isVote == false -> {
                "订阅后，解读完成时将通过站内信告知你~"
            }

            voteInfos.status == 2 && voteInfos.isVote == true -> {
                "已订阅，解读完成后将通过站内信告知你~"
            }

            voteInfos.status == 3 && voteInfos.isVote == false -> {
                "订阅后，解读完成时将通过站内信告知你~"
            }

            voteInfos.status == 3 && voteInfos.isVote == true -> {
                "已订阅，解读完成后将通过站内信告知你~"
            }

            else -> "已订阅，解读完成后将通过站内信告知你~"
        }
    }

    /**
     * Only an explicit false isMatch picks the shorter title; a null isMatch falls to the else
     * branch and gets the longer title.
     */
    fun getVoteTitle(data: PdtAskInterpretInfoModel): String {
        val voteInfos = data.voteInfos
        return when {
            voteInfos == null -> "-"
            voteInfos.isMatch == false -> "成分和功效解读"
            else -> "成分、功效和匹配度解读"
        }
    }

    /**
     * Status 1 shows the current count and status 2 shows needVote. Status 3, any other status,
     * and a null isVote all fall through to the last text.
     */
    fun getProgressText(data: PdtAskInterpretInfoModel): String {
        val voteInfos = data.voteInfos ?: return ""
        return when {
            voteInfos.status == 1 && voteInfos.isMatch == true -> {
                "已有 ${voteInfos.currentVote} 票"
            }

            voteInfos.status == 1 && voteInfos.isVote == false -> {
                "已有 ${voteInfos.currentVote} 票"
            }

            voteInfos.status == 1 && voteInfos.isVote == true -> {
                "已有 ${voteInfos.currentVote} 票"
            }

            voteInfos.status == 2 && voteInfos.isVote == false -> {
                "已满 ${voteInfos.needVote} 票，美研社团队即将开启解读"
            }

            voteInfos.status == 2 && voteInfos.isVote == true -> {
                "已满 ${voteInfos.needVote} 票，美研社团队即将开启解读"
            }

            voteInfos.status == 3 && voteInfos.isVote == false -> {
                "美研社团队解读中··· 预计3-4周完成"
            }

            voteInfos.status == 3 && voteInfos.isVote == true -> {
                "美研社团队解读中··· 预计3-4周完成"
            }

            else -> {
                "美研社团队解读中··· 预计3-4周完成"
            }
        }
    }

    /**
     * Posts on the default EventBus. The event carries the bound count plus one, computed locally
     * rather than read from the response.
     */
    fun postVoteChanged(productId: Int, data: PdtAskInterpretInfoModel) {
        EventBus.getDefault().post(
            VoteUpdateEvent(
                productId,
                incrementVote(data)
            )
        )
    }

    /**
     * Styling and label are decided separately. The styling checks only isVote == true, so a null
     * isVote gets the unvoted background.
     */
    fun bindActionText(tvVote: TextView, data: PdtAskInterpretInfoModel) {
        if (data.voteInfos?.isVote == true) {
            tvVote.background = null
            tvVote.setTextColor(ColorUtil.parseColor("#FF82AAE0"))
        } else {
            tvVote.setBackgroundResource(R.drawable.bg_pdt_action_vote)
            tvVote.setTextColor(ColorUtil.parseColor("#FFFFFFFF"))
        }
        // A null voteInfos clears the text. Status 1 yields the vote or voted label, and any other
        // status yields subscribe or subscribed. A null isVote falls through to the last label.
        tvVote.text = when {
            data.voteInfos == null -> {
                null
            }

            data.voteInfos?.status == 1 && data.voteInfos?.isVote == false -> {
                "投一票"
            }

            data.voteInfos?.status == 1 && data.voteInfos?.isVote == true -> {
                "已投票"
            }

            data.voteInfos?.isVote == false -> {
                "订阅"
            }

            else -> {
                "已订阅"
            }
        }
    }
}
