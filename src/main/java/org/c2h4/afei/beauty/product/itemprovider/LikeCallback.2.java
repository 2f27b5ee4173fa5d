package org.c2h4.afei.beauty.product.itemprovider;

import com.lzy.okgo.model.BaseResponse;

import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.utils.CommonUtils;

class LikeCallback implements ResultCallback<BaseResponse> {

    final LikeClickListener listener;

    LikeCallback(LikeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        // Re-enables the like container that was disabled before the request.
        listener.holder.likeContainer.setEnabled(true);
    }

    @Override
    public void onSuccess(BaseResponse data) {
        listener.item.liked = true;
        listener.holder.likeIcon.setSelected(true);
        // Pre-increment updates the model first, so the text matches the stored count; for
        // example, 9 becomes 10.
        int count = ++listener.item.likeCount;
        listener.holder.likeNumText.setText(CommonUtils.formatCountShort(count));
    }

    @Override
    public void onError() {

    }
}
