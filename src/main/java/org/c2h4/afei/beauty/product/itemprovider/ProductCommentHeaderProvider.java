/*
 * Binds a product comment header row: avatar, user name, reformatted time, short like count, like
 * state and text, and then wires its clicks. Tapping the text posts the bound model on the default
 * EventBus. Tapping the name or the avatar opens the author's profile page by uid. Tapping the
 * like area hands off to a LikeClickListener built for that holder and item. Each onBind replaces
 * every listener, so a recycled holder never keeps the previous item's handlers.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import com.bumptech.glide.Glide;
import adapter.BaseItemProvider;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.DateUtils;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;
import productitem.ProductCommentModel;
import org.greenrobot.eventbus.EventBus;

public class ProductCommentHeaderProvider extends BaseItemProvider<ProductCommentModel, ProductCommentHeaderProvider.CommentHeaderHolder> {

    @Override
    protected CommentHeaderHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new CommentHeaderHolder(inflater.inflate(R.layout.layout_product_comment_header, parent, false));
    }

    @Override
    protected void onBind(CommentHeaderHolder holder, ProductCommentModel item) {
        // A null or empty URL skips loading and clears any pending load and current image.
        if (!TextUtils.isEmpty(item.avatarUrl)) {
            Glide.with(holder.avatar).load(item.avatarUrl).into(holder.avatar);
        } else {
            Glide.with(holder.avatar).clear(holder.avatar);
            holder.avatar.setImageDrawable(null);
        }
        holder.nameText.setText(item.userName);
        // createTime is parsed with the pattern yyyy-MM-dd HH:mm:ss and shown as MM-dd HH:mm,
        // which drops the year and the seconds.
        holder.dateText.setText(DateUtils.convertTimeZone(item.createTime, "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm"));
        holder.likeNumText.setText(CommonUtils.formatCountShort(item.likeCount));
        // The selected state mirrors item.liked. The item is stored as the icon's tag, so code
        // that holds only the icon can still reach the bound model.
        holder.likeIcon.setSelected(item.liked);
        holder.likeIcon.setTag(item);
        holder.commentText.setText(item.content);
        holder.commentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the model object itself, so EventBus delivers it to subscribers registered
                // for the ProductCommentModel type.
                EventBus.getDefault().post(item);
            }
        });
        holder.nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name and the avatar use the same route and uid extra, so a change to either
                // should be made in both.
                ARouter.getInstance().build("/account/person/main/page").withInt("uid", item.uid).navigation();
            }
        });
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/account/person/main/page").withInt("uid", item.uid).navigation();
            }
        });
        // Each bind creates a listener tied to this holder and item. The like callbacks write
        // their result back to the item, and to the holder while it still shows that item.
        holder.likeContainer.setOnClickListener(new LikeClickListener(this, holder, item));
    }

    /**
     * Looks up the view references once at creation, so each bind only sets values on cached
     * views.
     */
    public static class CommentHeaderHolder extends RecyclerView.ViewHolder {

        CircleImageView avatar;
        TextView nameText;
        TextView dateText;
        TextView likeNumText;
        ImageView likeIcon;
        TextView commentText;
        LinearLayout likeContainer;

        public CommentHeaderHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View view) {
            avatar = view.findViewById(R.id.iv_avatar);
            nameText = view.findViewById(R.id.tv_name);
            dateText = view.findViewById(R.id.tv_date);
            likeNumText = view.findViewById(R.id.tv_like_num);
            likeIcon = view.findViewById(R.id.iv_like);
            commentText = view.findViewById(R.id.tv_comment);
            likeContainer = view.findViewById(R.id.ll_like);
        }
    }
}
