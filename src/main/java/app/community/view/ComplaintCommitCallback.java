/*
 * Reports the result of a comment complaint: retcode 0 shows the success string resource, any
 * other code shows the server's retmsg, and the comment dialog is closed after either toast.
 */
package app.community.view;

import com.lzy.okgo.model.BaseResponse;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.utils.MessageUtils;

class ComplaintCommitCallback implements ResultCallback<BaseResponse> {
    final PostDetailController controller;

    ComplaintCommitCallback(PostDetailController controller) {
        this.controller = controller;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        if (baseResponse.retcode == 0) {
            MessageUtils.showShortToastRes(R.string.tip_complaint_commit_success);
        } else {
            MessageUtils.showToast(baseResponse.retmsg);
        }
        // The dismiss sits in onSuccess, not onFinish, so it does not run when onSuccess is not
        // reached.
        controller.commentDialog.dismiss();
    }

    @Override
    public void onError() {
    }
}
