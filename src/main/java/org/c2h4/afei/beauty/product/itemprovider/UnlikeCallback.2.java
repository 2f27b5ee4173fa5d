package org.c2h4.afei.beauty.product.itemprovider;

import com.lzy.okgo.model.BaseResponse;

import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.utils.CommonUtils;

class UnlikeCallback implements ResultCallback<BaseResponse> {

    final LikeClickListener listener;

    UnlikeCallback(LikeClickListener likeClickListener) {
        this.listener = likeClickListener;
    }

    @Override
    public void onFinish() {
        // Re-enables the like container that LikeClickListener.onClick disabled before sending the
        // request.
        listener.holder.likeContainer.setEnabled(true);
    }

    @Override
    public void onSuccess(BaseResponse data) {
        // Model and view change only on success; onError leaves both as they were.
        listener.item.liked = false;
        listener.holder.likeIcon.setSelected(false);
        // Decrements the stored count in place, so a later rebind shows the same number.
        int count = --listener.item.likeCount;
        listener.holder.likeNumText.setText(CommonUtils.formatCountShort(count));
    }

    @Override
    public void onError() {

    }
}
