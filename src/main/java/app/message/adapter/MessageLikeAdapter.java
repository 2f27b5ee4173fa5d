/*
 * Static helpers that build and fill RecyclerView rows for like notifications. createLikeHolder
 * inflates layout_message_like and caches its views. bindLike fills a holder from one
 * NotificationItem with avatar, name, VIP badge, date, read or unread styling and a prefix chosen
 * by type. It also wires profile links on the avatar and name, plus a row tap that jumps to the
 * liked content. Unlike the comment rows, these rows have no reply button and make no server
 * check.
 */
package app.message.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.communitymodule.activity.PostActivity;
import org.c2h4.afei.beauty.messagemodule.model.MessageListModel;
import org.c2h4.afei.beauty.utils.ActivityNavigator;
import org.c2h4.afei.beauty.utils.DateUtils;
import org.c2h4.afei.beauty.utils.ImageLoader;

public class MessageLikeAdapter {

    /**
     * The avatar and the name both open the liker's profile route, with mUid cast to int.
     */
    private static void onLikeAvatarClick(MessageListModel.NotificationItem entity, View v) {
        ARouter.getInstance().build("/account/person/main/page").withInt("uid", (int) entity.user.mUid).navigation();
    }

    private static void onLikeNameClick(MessageListModel.NotificationItem entity, View v) {
        ARouter.getInstance().build("/account/person/main/page").withInt("uid", (int) entity.user.mUid).navigation();
    }

    /**
     * Holders are recycled, so each visual state is written on both branches. A null item returns
     * early and leaves the earlier content in place.
     */
    public static void bindLike(LikeViewHolder holder, MessageListModel.NotificationItem item, final Activity mActivity) {
        if (item == null) return;

        ImageLoader.getInstance().loadActivityImage(mActivity, item.user.mAvatarUrl, holder.logo);
        holder.nameView.setText(item.user.mUserName);

        if (item.user.isVip()) {
            holder.vipView.setVisibility(View.VISIBLE);
        } else {
            holder.vipView.setVisibility(View.GONE);
        }

        holder.logo.setOnClickListener(v -> onLikeAvatarClick(item, v));
        holder.nameView.setOnClickListener(v -> onLikeNameClick(item, v));

        holder.dateView.setText(DateUtils.convertTimeZone(item.date, "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm"));

        String toTime = DateUtils.convertTimeZone(item.date, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss");

        // Read once the read time (in seconds) is past the creation time
        if (item.readTime >= DateUtils.parseMillis(toTime, "yyyy-MM-dd HH:mm:ss") / 1000 + 1) {
            // This uses the same read test as the comment rows. Example: a creation second of
            // 5,000 needs a readTime of 5,001 or more to show a white background with the tag
            // hidden.
            holder.container.setBackgroundColor(App.getAppInstance().getResources().getColor(R.color.white));
            holder.tag.setVisibility(View.INVISIBLE);
        } else {
            holder.container.setBackgroundColor(App.getAppInstance().getResources().getColor(R.color.bg_color));
            holder.tag.setVisibility(View.VISIBLE);
        }

        // Types 202, 412 and 413 get the comment wording, 411 the review wording, and every
        // remaining type the post wording.
        if (item.type == 202 || item.type == 412 || item.type == 413) {
            holder.descView.setText("赞了你的评论：" + item.targetContent);
        } else if (item.type == 411) {
            holder.descView.setText("赞了你的评价：" + item.targetContent);
        } else {
            holder.descView.setText("赞了你的帖子：" + item.targetContent);
        }

        // Tap routing follows the same type split. 202 opens the article second-level comment
        // route. 411, 412 and 413 open the assess route keyed by pid, prc_uid or prsc_uid. Every
        // other type falls through to PostActivity with post_uid, so unlisted types still open a
        // post, unlike the comment rows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the final PostActivity branch reads this bundle.
                Bundle bundle = new Bundle();
                if (item.type == 202) {
                    ARouter.getInstance().build("/article/comment/second/page")
                            .withInt("comm_uid", item.targetUid)
                            .withBoolean("need_arti", true)
                            .navigation();
                }else if (item.type == 411) {
                    ARouter.getInstance().build("/pdt/sub/assess")
                            .withInt("pid", item.targetUid)
                            .withBoolean("has_header", true)
                            .navigation();
                } else if (item.type == 412) {
                    ARouter.getInstance().build("/pdt/sub/assess")
                            .withInt("prc_uid", item.targetUid)
                            .withBoolean("has_header", true)
                            .navigation();
                }else if (item.type == 413) {
                    ARouter.getInstance().build("/pdt/sub/assess")
                            .withInt("prsc_uid", item.targetUid)
                            .withBoolean("has_header", true)
                            .navigation();
                }else {
                    bundle.putBoolean("need_topic", true);
                    bundle.putInt("post_uid", item.targetUid);
                    ActivityNavigator.startActivityNewTaskSlideLeft(mActivity, PostActivity.class, bundle);
                }
            }
        });
    }

    /**
     * attachToRoot is false because RecyclerView attaches the view itself; the parent only
     * supplies the layout params.
     */
    public static LikeViewHolder createLikeHolder(ViewGroup parent) {
        View likeView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_message_like, parent, false);
        return new LikeViewHolder(likeView);
    }


    /**
     * Looks up the child views once per holder. There is no reply or answer field, so the only
     * text bindLike writes besides the name and date is descView.
     */
    public static class LikeViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout container;
        ImageView logo;
        ImageView tag;
        TextView nameView;
        TextView dateView;
        TextView descView;
        ImageView vipView;

        public LikeViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View itemView) {
            container = (RelativeLayout) itemView.findViewById(R.id.container);
            logo = (ImageView) itemView.findViewById(R.id.iv_logo);
            tag = (ImageView) itemView.findViewById(R.id.iv_tag);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            dateView = (TextView) itemView.findViewById(R.id.tv_date);
            descView = (TextView) itemView.findViewById(R.id.tv_desc);
            vipView = (ImageView) itemView.findViewById(R.id.iv_vip);
        }
    }
}
