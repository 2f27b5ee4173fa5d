/*
 * Binds one reply row in a comment thread: author avatar and name, a VIP badge, reformatted date,
 * and the reply text prefixed with the replied-to user's name. A like area appears only when the
 * item is expanded. Tapping the name or avatar opens the author's profile through ARouter, and
 * tapping the text posts the item to EventBus. The like area carries the bound item as its tag.
 * When a like or unlike on ArticleInteractionDataSource succeeds, CommentLikeClickListener
 * compares that tag with its own item, so a recycled holder now showing another reply keeps its
 * own view state.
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

import org.greenrobot.eventbus.EventBus;
import com.bumptech.glide.Glide;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.homemodule.datasource.ArticleInteractionDataSource;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.product.model.AllComments;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.DateUtils;
import org.c2h4.afei.beauty.utils.SpanTextUtils;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;

public class CommentListProvider extends adapter.BaseItemProvider<AllComments.SubCommentItem, CommentListProvider.CommentListViewHolder> {
    @Override
    protected void onBind(CommentListViewHolder holder, AllComments.SubCommentItem item) {
        Glide.with(holder.avatar).load(item.user.mAvatarUrl).into(holder.avatar);
        holder.name.setText(item.user.mUserName);
        // Both branches set visibility because holders are recycled. Without the else branch, a
        // badge from a VIP reply would remain on a later non-VIP one.
        if (item.user.isVip()) {
            holder.vipIcon.setVisibility(View.VISIBLE);
        } else {
            holder.vipIcon.setVisibility(View.GONE);
        }
        holder.date.setText(DateUtils.convertTimeZone(item.createDt,"yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm"));
        // The prefix is the fixed 回复 label plus the replied-to user's name and a full-width colon.
        // It goes to buildGraySpan as the first part, with the reply content as the second.
        holder.content.setText(SpanTextUtils.buildGraySpan("回复 "+item.reply.mUserName+"：", item.content));

        // The tag is set on every bind, expanded or not, so it always holds the item the holder
        // currently shows. The like callbacks depend on this for their identity check.
        holder.likeContainer.setTag(item);
        // A collapsed item hides the like area and gets no new listener. An expanded item has its
        // selected state and count refreshed from the model, plus a fresh listener bound to this
        // holder and item.
        if (item.expanded) {
            holder.likeContainer.setSelected(item.hasLike);
            holder.likeCount.setText(CommonUtils.formatCountShort(item.likeCnt));
            holder.likeContainer.setVisibility(View.VISIBLE);
            holder.likeContainer.setOnClickListener(new CommentLikeClickListener(this, holder, item));
        } else {
            holder.likeContainer.setVisibility(View.GONE);
        }

        // One listener serves both name and avatar. It captures this item, so it is rebuilt on
        // each bind.
        View.OnClickListener openProfile = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/account/person/main/page")
                        .withInt("uid", (int) item.user.mUid).navigation();
            }
        };
        holder.name.setOnClickListener(openProfile);

        holder.avatar.setOnClickListener(openProfile);

        // Tapping the text posts the reply item itself to EventBus subscribers.
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(item);
            }
        });
    }

    @Override
    protected CommentListViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new CommentListViewHolder(inflater.inflate(R.layout.layout_all_comment_item, parent, false));
    }

    /**
     * Toggles the like on one reply. The holder and item are captured at bind time, and the
     * callbacks update the item, and the holder's like state only while it still shows that item.
     */
    class CommentLikeClickListener implements View.OnClickListener {
        private final CommentListProvider provider;
        private final CommentListViewHolder holder;
        private final AllComments.SubCommentItem item;

        CommentLikeClickListener(CommentListProvider provider, CommentListViewHolder holder, AllComments.SubCommentItem item) {

            this.provider = provider;
            this.holder = holder;
            this.item = item;
        }
        @Override
        public void onClick(View v) {
            // A guest is routed to the login page, and no request is sent.
            LoginInterceptor interceptor = new LoginInterceptor();
            if (!interceptor.isLoggedIn()) {
                ARouter.getInstance().build("/account/mine/login").navigation();
                return;
            }
            // The container is disabled here and re-enabled by the callbacks on both success and
            // fail, so a tap can't start a second request while one is pending.
            holder.likeContainer.setEnabled(false);

            // The direction follows the container's selected state, which onBind sets from
            // hasLike: selected sends unlike, otherwise like. The uid is passed as a String built
            // by concatenation.
            if(holder.likeContainer.isSelected()) {
                ArticleInteractionDataSource dataSource = new ArticleInteractionDataSource();
                dataSource.unlikeComment("" + item.uid, new CommentUnlikeCallback(this));
            } else {
                ArticleInteractionDataSource dataSource = new ArticleInteractionDataSource();
                dataSource.likeComment("" + item.uid,  new CommentLikeCallback(this));
            }

        }

        class CommentUnlikeCallback implements ArticleInteractionDataSource.ActionCallback {
            private final CommentLikeClickListener listener;
            CommentUnlikeCallback (CommentLikeClickListener listener) {
                this.listener = listener;
            }

            @Override
            public void onSuccess(BaseResponse response) {
                // On success the model changes, and so do the selected state and the shown count if
                // the holder still shows this reply. The count moves by one and is not refetched.
                listener.item.hasLike = false;
                listener.item.likeCnt -= 1;
                if (listener.holder.likeContainer.getTag() == listener.item) {
                    listener.holder.likeContainer.setSelected(false);
                    listener.holder.likeCount.setText(CommonUtils.formatCountShort(listener.item.likeCnt));
                }
                // Re-enabling is unconditional, so it also applies when the holder now shows
                // another reply.
                listener.holder.likeContainer.setEnabled(true);
            }

            @Override
            public void fail() {
                listener.holder.likeContainer.setEnabled(true);
            }
        };

        class CommentLikeCallback implements ArticleInteractionDataSource.ActionCallback {
            private final CommentLikeClickListener listener;
            CommentLikeCallback (CommentLikeClickListener listener) {
                this.listener = listener;
            }

            @Override
            public void onSuccess(BaseResponse response) {
                listener.item.hasLike = true;
                listener.item.likeCnt += 1;
                // Same identity check as in the unlike callback. The tag is the item from the
                // holder's latest bind, so a reference comparison shows whether this reply is
                // still shown in this holder. For example, likeCnt 5 becomes 6 in the model either
                // way.
                if (listener.holder.likeContainer.getTag() == listener.item) {
                    listener.holder.likeContainer.setSelected(true);
                    listener.holder.likeCount.setText(CommonUtils.formatCountShort(listener.item.likeCnt));
                }
                listener.holder.likeContainer.setEnabled(true);
            }

            @Override
            public void fail() {
                listener.holder.likeContainer.setEnabled(true);
            }
        };

    }

    /**
     * Views are looked up once here; onBind fills them on every bind.
     */
    static class CommentListViewHolder extends RecyclerView.ViewHolder {
        CircleImageView avatar;
        TextView name;
        TextView date;
        TextView content;
        LinearLayout likeContainer;
        TextView likeCount;
        ImageView vipIcon;
        public CommentListViewHolder(@NonNull View itemView) {
            super(itemView);
            findViews(itemView);
        }

        private void findViews(View itemView) {
            avatar = itemView.findViewById(R.id.iv_avatar);
            name = itemView.findViewById(R.id.tv_name);
            date = itemView.findViewById(R.id.tv_date);
            content = itemView.findViewById(R.id.tv_comment);
            likeContainer = itemView.findViewById(R.id.ll_like);
            likeCount = itemView.findViewById(R.id.tv_like_num);
            vipIcon = itemView.findViewById(R.id.iv_vip);
        }
    }

}
