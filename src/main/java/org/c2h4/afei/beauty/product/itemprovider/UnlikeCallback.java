package org.c2h4.afei.beauty.product.itemprovider;

import com.lzy.okgo.model.BaseResponse;

import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.utils.CommonUtils;

/**
 * Applies a successful unlike to the item and the holder.
 */
class UnlikeCallback implements ResultCallback<BaseResponse>
{
    final LikeClickListener clickListener;

    UnlikeCallback(LikeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onFinish() {
        // Re-enables the like layout disabled in LikeClickListener.onClick.
        clickListener.holder.likeLayout.setEnabled(true);
    }

    @Override
    public void onSuccess(BaseResponse result) {
        clickListener.item.liked = false;
        clickListener.holder.likeIcon.setSelected(false);
        // Decrements the stored count and shows the new value, for example 10 becomes 9.
        int likeCount = --clickListener.item.likeCount;
        clickListener.holder.likeCountText.setText(CommonUtils.formatCountShort(likeCount));
    }

    @Override
    public void onError() {
        
    }
}
