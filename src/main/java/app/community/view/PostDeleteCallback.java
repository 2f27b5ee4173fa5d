/*
 * Finishes a post deletion started from the post menu dialog: onSuccess shows a toast and onFinish
 * closes the dialog; the list itself is left as it is.
 */
package app.community.view;

import com.lzy.okgo.model.BaseResponse;

import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.utils.MessageUtils;

class PostDeleteCallback implements ResultCallback<BaseResponse> {
    final PostDetailController controller;

    PostDeleteCallback(PostDetailController controller) {
        this.controller = controller;
    }

    @Override
    public void onFinish() {
        controller.collectDialog.dismiss();
    }

    @Override
    public void onSuccess(BaseResponse result) {
        MessageUtils.showToast("删除成功");
    }

    @Override
    public void onError() {
    }
}
