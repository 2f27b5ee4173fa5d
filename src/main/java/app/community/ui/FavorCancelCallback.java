/*
 * Applies a successful unlike from the post detail card. It clears hasLike on the shared post,
 * takes one from its count and redraws that listener's holder from the new count. The error and
 * finish hooks do nothing, so on failure the view and the post stay as they were.
 */
package app.community.ui;

import android.view.View;

import com.lzy.okgo.model.BaseResponse;

import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.utils.CommonUtils;

class FavorCancelCallback implements ResultCallback<BaseResponse> {
    final FavorClickListener listener;

    FavorCancelCallback(FavorClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        listener.holder.favorLayout.setSelected(false);
        listener.post.hasLike = false;
        listener.post.likeCount--;
        listener.holder.favorCount.setVisibility(listener.post.likeCount == 0 ? View.INVISIBLE : View.VISIBLE);

        listener.holder.favorCount.setText(CommonUtils.formatCountShort(listener.post.likeCount));
    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

    }
}
