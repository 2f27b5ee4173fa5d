/*
 * Handles the result of an unlike request started by LikeClickListener, mirroring LikeCallback: it
 * clears the liked flag, lowers the count, and updates the comment header or rating row that
 * started the request.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import com.lzy.okgo.model.BaseResponse;

import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.utils.CommonUtils;

class UnlikeCallback implements ResultCallback<BaseResponse>
{
    final LikeClickListener clickListener;

    UnlikeCallback(LikeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onFinish() {
        // Re-enables whichever control LikeClickListener disabled before sending the request; a
        // non-null comment selects the comment header's container.
        if (clickListener.comment != null) {
            clickListener.commentHolder.likeContainer.setEnabled(true);
            return;
        }
        clickListener.holder.likeLayout.setEnabled(true);
    }

    @Override
    public void onSuccess(BaseResponse result) {
        if (clickListener.comment != null) {
            clickListener.comment.liked = false;
            // The comment model is always updated, e.g. likeCount 10 becomes 9. The icon and count
            // text change only while the icon's tag is still this comment.
            int count = --clickListener.comment.likeCount;
            if (clickListener.commentHolder.likeIcon.getTag() == clickListener.comment) {
                clickListener.commentHolder.likeIcon.setSelected(false);
                clickListener.commentHolder.likeNumText.setText(CommonUtils.formatCountShort(count));
            }
            return;
        }
        // For a rating the holder's icon and count are updated directly, without checking whether
        // the holder has been rebound.
        clickListener.item.liked = false;
        clickListener.holder.likeIcon.setSelected(false);
        int likeCount = --clickListener.item.likeCount;
        clickListener.holder.likeCountText.setText(CommonUtils.formatCountShort(likeCount));
    }

    @Override
    public void onError() {
        
    }
}
