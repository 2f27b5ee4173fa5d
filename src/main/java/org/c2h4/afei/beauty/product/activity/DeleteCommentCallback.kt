/*
 * Applies a successful sub-comment deletion to the activity. It finds the row equal to
 * `selectedComment`, removes it, clears the selection and lowers the title count by one, while a
 * failure only shows a toast.
 */
package org.c2h4.afei.beauty.product.activity

import com.lzy.okgo.model.BaseResponse
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.utils.MessageUtils

class DeleteCommentCallback(private val activity: AllCommentsActivity) : ResultCallback<BaseResponse> {
    override fun onSuccess(baseResponse: BaseResponse) {
        MessageUtils.showToast("删除评论成功")
        // Relies on `handleDeleteClick` leaving `selectedComment` set until this reply arrives.
        val position = activity.adapter.getItems().indexOf(activity.selectedComment)
        activity.adapter.removeItem(position)
        activity.adapter.notifyDataSetChanged()
        activity.selectedComment = null
        activity.commentCount -= 1
        val commentCount = activity.commentCount
        activity.toolTitle.text = "全部评论（$commentCount）"
    }

    override fun onError() {
        MessageUtils.showToast("删除评论失败")
    }

    override fun onFinish() {

    }
}
