/*
 * Handles the server reply to reporting a sub-comment. A `retcode` of 0 shows the success toast,
 * any other code shows the server's `retmsg`, and `onFinish` dismisses the activity's action
 * dialog.
 */
package org.c2h4.afei.beauty.product.activity

import com.lzy.okgo.model.BaseResponse
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.utils.MessageUtils

class ComplaintCallback(private val activity: AllCommentsActivity) : ResultCallback<BaseResponse> {
    override fun onError() {

    }

    override fun onFinish() {
        activity.assessDialog?.dismiss()

    }

    override fun onSuccess(baseResponse: BaseResponse) {
        if (baseResponse.retcode == 0) {
            MessageUtils.showShortToastRes(R.string.tip_complaint_commit_success)
        } else {
            MessageUtils.showToast(baseResponse.retmsg)
        }
    }


}
