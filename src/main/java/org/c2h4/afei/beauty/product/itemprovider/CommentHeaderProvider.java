/*
 * Binds the main comment above a reply list: avatar, name, reformatted date, like count, like
 * state and content. Tapping the name or avatar opens the author's profile page through ARouter.
 * The like area is driven by HeaderLikeClickListener. It sends a guest to login. Otherwise it
 * disables the area and calls like or unlike on PdtDataSource, chosen by the icon's selected
 * state. Its nested callbacks write the new flag and count into the CommentInfo and the holder,
 * then re-enable the area in onFinish.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.okgo.model.BaseResponse;

import com.bumptech.glide.Glide;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.product.datasource.PdtDataSource;
import org.c2h4.afei.beauty.product.model.AllComments;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.DateUtils;
import org.c2h4.afei.beauty.utils.RouteNavigator;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;

public class CommentHeaderProvider extends adapter.BaseItemProvider<AllComments.CommentInfo, CommentHeaderProvider.CommentHeaderViewHolder> {

    /**
     * Keeps the holder and comment captured at bind time. Both callbacks reach them through this
     * listener, so a result is written to that holder whatever it shows when the result arrives.
     */
    class HeaderLikeClickListener implements View.OnClickListener {
        private final CommentHeaderProvider provider;
        private final CommentHeaderViewHolder holder;
        private final AllComments.CommentInfo comment;

        HeaderLikeClickListener(CommentHeaderProvider provider, CommentHeaderViewHolder holder, AllComments.CommentInfo comment) {
            this.provider = provider;
            this.holder = holder;
            this.comment = comment;
        }

        @Override
        public void onClick(View v) {
            LoginInterceptor interceptor = new LoginInterceptor();
            if (!interceptor.isLoggedIn()) {
                RouteNavigator.navigate("/account/mine/login");
                return;
            }
            // The area stays disabled until a callback's onFinish re-enables it, so repeated taps
            // can't start a second request while one is pending.
            holder.likeContainer.setEnabled(false);
            PdtDataSource dataSource = new PdtDataSource();

            // The icon's selected state decides the direction: selected sends unlike, otherwise
            // like. onBind sets that state from hasLike, and each success flips it.
            if (holder.likeIcon.isSelected()) {
                dataSource.unlikeComment(comment.uid, new HeaderUnlikeCallback(this));
            } else {
                dataSource.likeComment(comment.uid, new HeaderLikeCallback(this));
            }
        }

        class HeaderUnlikeCallback implements ResultCallback<BaseResponse> {
            private final HeaderLikeClickListener listener;
            HeaderUnlikeCallback (HeaderLikeClickListener listener) {
                this.listener = listener;
            }
            @Override
            public void onSuccess(BaseResponse response) {
                // The count moves by one locally instead of being refetched. For example, likeCnt
                // 10 becomes 9, and the new value is shown through formatCountShort.
                listener.comment.hasLike = false;
                listener.holder.likeIcon.setSelected(false);
                listener.comment.likeCnt -= 1;
                listener.holder.likeCount.setText(CommonUtils.formatCountShort(listener.comment.likeCnt));
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {
                listener.holder.likeContainer.setEnabled(true);
            }
        };

        class HeaderLikeCallback implements ResultCallback<BaseResponse> {
            private final HeaderLikeClickListener listener;
            HeaderLikeCallback (HeaderLikeClickListener listener) {
                this.listener = listener;
            }

            @Override
            public void onSuccess(BaseResponse response) {
                // Mirror of the unlike case: the flag and the selected icon both become true. For
                // example, likeCnt 9 becomes 10.
                listener.comment.hasLike = true;
                listener.holder.likeIcon.setSelected(true);
                listener.comment.likeCnt += 1;
                listener.holder.likeCount.setText(CommonUtils.formatCountShort(listener.comment.likeCnt));
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {
                // Re-enables the like area that onClick disabled.
                listener.holder.likeContainer.setEnabled(true);
            }
        };

    }

    /**
     * Sets each shown view on every bind, so a recycled holder keeps nothing from its previous
     * comment. createDt is parsed with the pattern yyyy-MM-dd HH:mm:ss and shown as MM-dd HH:mm.
     */
    @Override
    protected void onBind(CommentHeaderViewHolder holder, AllComments.CommentInfo item) {
        Glide.with(holder.avatar).load(item.user.mAvatarUrl).into(holder.avatar);
        holder.name.setText(item.user.mUserName);
        holder.date.setText(DateUtils.convertTimeZone(item.createDt,"yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm"));
        holder.likeCount.setText(CommonUtils.formatCountShort(item.likeCnt));
        holder.likeIcon.setSelected(item.hasLike);
        holder.content.setText(item.content);

        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The author's mUid is cast to int because the route takes uid as an int extra.
                // The avatar listener below opens the same page.
                ARouter.getInstance().build("/account/person/main/page")
                        .withInt("uid", (int) item.user.mUid).navigation();
            }
        });

        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/account/person/main/page")
                        .withInt("uid", (int) item.user.mUid).navigation();
            }
        });

        // Each bind creates a new listener that captures this holder and item, replacing the one
        // from any earlier bind.
        holder.likeContainer.setOnClickListener(new HeaderLikeClickListener(this, holder, item));
    }

    @Override
    protected CommentHeaderViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new CommentHeaderViewHolder(inflater.inflate(R.layout.layout_product_comment_header, parent, false));
    }

    /**
     * Looks up its views once at creation; onBind only fills them.
     */
    static class CommentHeaderViewHolder extends RecyclerView.ViewHolder {

        CircleImageView avatar;
        TextView name;
        TextView date;
        TextView likeCount;
        ImageView likeIcon;
        TextView content;
        LinearLayout likeContainer;

        public CommentHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            findViews(itemView);
        }

        private void findViews(View itemView) {
            avatar = itemView.findViewById(R.id.iv_avatar);
            name = itemView.findViewById(R.id.tv_name);
            date = itemView.findViewById(R.id.tv_date);
            likeCount = itemView.findViewById(R.id.tv_like_num);
            likeIcon = itemView.findViewById(R.id.iv_like);
            content = itemView.findViewById(R.id.tv_comment);
            likeContainer = itemView.findViewById(R.id.ll_like);
        }
    }
}
