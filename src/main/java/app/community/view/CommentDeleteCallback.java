/*
 * Finishes a comment deletion: on success it removes the row at the controller's replyPosition
 * and, if no comments remain, appends the empty footer; onFinish clears the reply target.
 */
package app.community.view;

import com.lzy.okgo.model.BaseResponse;

import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.utils.MessageUtils;

class CommentDeleteCallback implements ResultCallback<BaseResponse> {
    final PostDetailController controller;

    CommentDeleteCallback(PostDetailController controller) {
        this.controller = controller;
    }

    @Override
    public void onFinish() {
        controller.resetReplyTarget();
    }

    @Override
    public void onSuccess(BaseResponse result) {
        controller.commentDialog.dismiss();
        controller.adapter.removeItem(controller.replyPosition);
        controller.adapter.notifyDataSetChanged();
        // detailType counts the header rows (the post, plus a top item when present), so a size
        // equal to it means only headers remain; e.g. detailType 2 and [top, post] after removal
        // gets the footer.
        if (controller.adapter.getData().size() == controller.detailType) {
            controller.adapter.addItem(controller.emptyFooter);
            controller.adapter.notifyDataSetChanged();
        }
        MessageUtils.showToast("评论已删除");
    }

    @Override
    public void onError() {
    }
}
