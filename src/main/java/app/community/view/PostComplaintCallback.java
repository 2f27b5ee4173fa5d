/*
 * Handles the reply to a post report sent from the post menu dialog: retcode 0 shows the success
 * string resource, otherwise the server's retmsg, and onFinish closes that menu dialog.
 */
package app.community.view;

import com.lzy.okgo.model.BaseResponse;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.utils.MessageUtils;

class PostComplaintCallback implements ResultCallback<BaseResponse> {
    final PostDetailController controller;

    PostComplaintCallback(PostDetailController controller) {
        this.controller = controller;
    }

    @Override
    public void onFinish() {
        controller.collectDialog.dismiss();
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        if (baseResponse.retcode == 0) {
            MessageUtils.showShortToastRes(R.string.tip_complaint_commit_success);
        } else {
            MessageUtils.showToast(baseResponse.retmsg);
        }
    }

    @Override
    public void onError() {
    }
}
