/*
 * Applies a successful unlike from a feed card. The post always has hasLike cleared and one taken
 * from its count, even if the holder has since moved on. The holder's favor views are redrawn only
 * while its boundPost is still that same post. The error and finish hooks do nothing.
 */
package app.community.ui;

import android.view.View;

import com.lzy.okgo.model.BaseResponse;

import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.utils.CommonUtils;

class PostFavorCancelCallback implements ResultCallback<BaseResponse> {
    final PostFavorClickListener listener;

    PostFavorCancelCallback(PostFavorClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        listener.post.hasLike = false;
        listener.post.likeCount--;
        // A holder rebound to another post keeps that post's state.
        if (listener.holder.boundPost != listener.post) {
            return;
        }
        listener.holder.favorLayout.setSelected(false);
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
