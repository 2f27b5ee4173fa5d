/*
 * Handles the reply to a favorite toggle sent from the post menu dialog: a nonzero retcode shows
 * the server's retmsg, otherwise the post's hasFavorite flag is updated, and onFinish closes the
 * dialog.
 */
package app.community.view;

import com.lzy.okgo.model.BaseResponse;

import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.utils.MessageUtils;

class CollectToggleCallback implements ResultCallback<BaseResponse> {
    final PostDetailController controller;

    CollectToggleCallback(PostDetailController controller) {
        this.controller = controller;
    }

    @Override
    public void onFinish() {
        controller.collectDialog.dismiss();
    }

    @Override
    public void onSuccess(BaseResponse result) {
        if (result.retcode != 0) {
            MessageUtils.showToast(result.retmsg);
            return;
        }
        // collectState was set by showCollectDialog from hasFavorite before the request, so 0
        // means the post was not a favorite and now is one.
        if (controller.collectState == 0) {
            MessageUtils.showToast("收藏成功");
            controller.postingsItem.hasFavorite = true;
        } else {
            MessageUtils.showToast("取消收藏成功");
            controller.postingsItem.hasFavorite = false;
        }
    }

    @Override
    public void onError() {
    }
}
