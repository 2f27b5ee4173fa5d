/*
 * Static helpers that build and fill RecyclerView rows for comment-reply notifications.
 * createCommentHolder inflates layout_message_comment and looks up the row's views once.
 * bindComment then fills a holder from one NotificationItem: avatar, name, VIP badge, date,
 * message, read or unread styling, and a prefix chosen by item.type. It also wires three kinds of
 * taps: the avatar and name open a profile, the row jumps to the replied-to content by type, and
 * the answer button asks CommentApi to check the comment and opens MessageReplyActivity only when
 * that check succeeds.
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
import com.lzy.okgo.model.BaseResponse;

import app.comment.CommentApi;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.communitymodule.activity.PostActivity;
import org.c2h4.afei.beauty.messagemodule.activity.MessageReplyActivity;
import org.c2h4.afei.beauty.messagemodule.model.MessageListModel;
import org.c2h4.afei.beauty.utils.ActivityNavigator;
import org.c2h4.afei.beauty.utils.DateUtils;
import org.c2h4.afei.beauty.utils.ImageLoader;

public class MessageCommentAdapter {

    /**
     * Opens the sender's profile through the ARouter route, with mUid cast to int for the int
     * extra.
     */
    private static void onCommentAvatarClick(MessageListModel.NotificationItem entity, View v) {
        ARouter.getInstance().build("/account/person/main/page").withInt("uid", (int) entity.user.mUid).navigation();
    }

    /**
     * Uses the same route as the avatar, so the name and the picture both open the same profile.
     */
    private static void onCommentNameClick(MessageListModel.NotificationItem entity, View v) {
        ARouter.getInstance().build("/account/person/main/page").withInt("uid", (int) entity.user.mUid).navigation();
    }

    /**
     * Holders are recycled, so every visibility, text and listener is set on both branches, and
     * nothing from a previous item survives. A null item returns at once and leaves the holder as
     * an earlier bind left it. The listeners capture mActivity and use it as the launch context.
     */
    public static void bindComment(CommentViewHolder holder, MessageListModel.NotificationItem item, final Activity mActivity) {
        if (item == null) return;

        ImageLoader.getInstance().loadActivityImage(mActivity, item.user.mAvatarUrl, holder.logo);
        holder.nameView.setText(item.user.mUserName);

        // GONE rather than INVISIBLE, so a missing badge takes no space in the layout.
        if (item.user.isVip()) {
            holder.vipView.setVisibility(View.VISIBLE);
        } else {
            holder.vipView.setVisibility(View.GONE);
        }

        holder.logo.setOnClickListener(v -> onCommentAvatarClick(item, v));
        holder.nameView.setOnClickListener(v -> onCommentNameClick(item, v));

        // The shown date keeps only month, day and time; the stored date is read with the full
        // yyyy-MM-dd HH:mm:ss pattern.
        holder.dateView.setText(DateUtils.convertTimeZone(item.date, "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm"));

        holder.descView.setText(item.message);

        // Passes the date through convertTimeZone with the full pattern on both sides, so
        // parseMillis below can turn the result into milliseconds.
        String toTime = DateUtils.convertTimeZone(item.date, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss");

        // Read once the read time (in seconds) is past the creation time
        if (item.readTime >= DateUtils.parseMillis(toTime, "yyyy-MM-dd HH:mm:ss") / 1000 + 1) {
            // This is the read styling: a white background and a tag hidden with INVISIBLE, so the
            // tag still holds its space. Example: a creation time that parses to 5,000,000 ms is
            // 5,000 s, so readTime must be 5,001 or more; a readTime of exactly 5,000 still shows
            // as unread.
            holder.container.setBackgroundColor(App.getAppInstance().getResources().getColor(R.color.white));
            holder.tag.setVisibility(View.INVISIBLE);
        } else {
            holder.container.setBackgroundColor(App.getAppInstance().getResources().getColor(R.color.bg_color));
            holder.tag.setVisibility(View.VISIBLE);
        }

        // Type 102 gets the post wording and 411 the review wording. Every other type, including
        // 103, 202, 412 and 413, gets the comment wording.
        if (item.type == 102) {
            holder.replyView.setText("回复了你的帖子：" + item.targetContent);
        } else if (item.type == 411) {
            holder.replyView.setText("回复了你的评价：" + item.targetContent);
        } else {
            holder.replyView.setText("回复了你的评论：" + item.targetContent);
        }

        // A row tap routes by type and is always keyed by targetUid. 202 opens the article
        // second-level comment route. 103 and 102 open PostActivity with comment_uid or post_uid.
        // 411, 412 and 413 open the same assess route under pid, prc_uid or prsc_uid. Any other
        // type does nothing on tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the two PostActivity branches read this bundle; the ARouter branches carry
                // their extras on the route builder.
                Bundle bundle = new Bundle();
                if (item.type == 202) {
                    ARouter.getInstance().build("/article/comment/second/page")
                            .withInt("comm_uid", item.targetUid)
                            .withBoolean("need_arti", true)
                            .navigation();
                } else if (item.type == 103) {
                    bundle.putInt("comment_uid", item.targetUid);
                    bundle.putBoolean("need_topic", true);
                    ActivityNavigator.startActivityNewTaskSlideLeft(mActivity, PostActivity.class, bundle);
                } else if (item.type == 102) {
                    bundle.putInt("post_uid", item.targetUid);
                    bundle.putBoolean("need_topic", true);
                    ActivityNavigator.startActivityNewTaskSlideLeft(mActivity, PostActivity.class, bundle);
                }else if (item.type == 411) {
                    ARouter.getInstance().build("/pdt/sub/assess")
                            .withInt("pid", item.targetUid)
                            .withBoolean("has_header", true)
                            .navigation();
                }else if (item.type == 412) {
                    ARouter.getInstance().build("/pdt/sub/assess")
                            .withInt("prc_uid", item.targetUid)
                            .withBoolean("has_header", true)
                            .navigation();
                }else if (item.type == 413) {
                    ARouter.getInstance().build("/pdt/sub/assess")
                            .withInt("prsc_uid", item.targetUid)
                            .withBoolean("has_header", true)
                            .navigation();
                }
            }
        });

        // Copies the sender and message fields into a bundle for MessageReplyActivity, then checks
        // the comment before opening that screen. Types other than 102, 103, 202, 411, 412 and 413
        // send no request and open nothing.
        holder.answerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bundle is built before any request, so each callback below hands the same
                // extras to the reply screen.
                CommentApi api = new CommentApi();
                Bundle bundle = new Bundle();
                bundle.putString("avatar", item.user.mAvatarUrl);
                bundle.putString("name", item.user.mUserName);
                bundle.putString("date", item.date);
                bundle.putString("message", item.message);
                bundle.putInt("type", item.type);
                bundle.putInt("uid", item.uid);
                bundle.putInt("relation_type", item.relationType);

                if (item.type == 102 || item.type == 103) {
                    // Types 102 and 103 are checked as topic comments by item.uid. The reply
                    // screen opens only from onSuccess; onError and onFinish do nothing, so the
                    // user stays on the list.
                    api.checkTopicComment(item.uid, new ResultCallback<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse response) {
                            ActivityNavigator.startActivityNewTaskSlideUp(mActivity, MessageReplyActivity.class, bundle);
                        }

                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onFinish() {

                        }
                    });
                } else if (item.type == 202) {
                    api.checkArticleComment(item.uid, new ResultCallback<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse response) {
                            ActivityNavigator.startActivityNewTaskSlideUp(mActivity, MessageReplyActivity.class, bundle);
                        }

                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onFinish() {

                        }
                    });
                }else if (item.type == 411) {
                    // The uid goes in the first or second slot depending on the relation type
                    if (item.relationType == 413) {
                        // Example: uid 57 with relationType 413 sends (57, 0). Any other
                        // relationType sends (0, 57) in the branch below.
                        api.checkSubComment(item.uid, 0, new ResultCallback<BaseResponse>() {
                            @Override
                            public void onSuccess(BaseResponse response) {
                                ActivityNavigator.startActivityNewTaskSlideUp(mActivity, MessageReplyActivity.class, bundle);
                            }

                            @Override
                            public void onError() {

                            }

                            @Override
                            public void onFinish() {

                            }
                        });
                    }
                    else {
                        // Any relationType other than 413 lands here.
                        api.checkSubComment(0, item.uid, new ResultCallback<BaseResponse>() {
                            @Override
                            public void onSuccess(BaseResponse response) {
                                ActivityNavigator.startActivityNewTaskSlideUp(mActivity, MessageReplyActivity.class, bundle);
                            }

                            @Override
                            public void onError() {

                            }

                            @Override
                            public void onFinish() {

                            }
                        });
                    }
                }else if (item.type == 412 || item.type == 413) {
                    // Types 412 and 413 always use the first slot, whatever relationType holds.
                    api.checkSubComment(item.uid, 0, new ResultCallback<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse response) {
                            ActivityNavigator.startActivityNewTaskSlideUp(mActivity, MessageReplyActivity.class, bundle);
                        }

                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onFinish() {

                        }
                    });
                }
            }
        });
    }


    /**
     * attachToRoot is false because RecyclerView attaches the row itself. The parent is still
     * passed so the root's layout params are resolved against it.
     */
    public static CommentViewHolder createCommentHolder(ViewGroup parent) {
        View commentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_message_comment, parent, false);
        return new CommentViewHolder(commentView);
    }


    /**
     * Caches the row's child views so bindComment does not search the view tree on every bind. The
     * fields are package-private and filled once in the constructor.
     */
    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout container;
        ImageView logo;
        ImageView tag;
        TextView nameView;
        TextView dateView;
        TextView descView;
        TextView replyView;
        TextView answerView;
        ImageView vipView;

        public CommentViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        /**
         * The casts assume layout_message_comment declares these ids with these view types; a
         * mismatch throws ClassCastException when the holder is built.
         */
        private void bindViews(View itemView) {
            container = (RelativeLayout) itemView.findViewById(R.id.container);
            logo = (ImageView) itemView.findViewById(R.id.iv_logo);
            tag = (ImageView) itemView.findViewById(R.id.iv_tag);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            dateView = (TextView) itemView.findViewById(R.id.tv_date);
            descView = (TextView) itemView.findViewById(R.id.tv_desc);
            replyView = (TextView) itemView.findViewById(R.id.tv_reply);
            answerView = (TextView) itemView.findViewById(R.id.tv_answer);
            vipView = (ImageView) itemView.findViewById(R.id.iv_vip);
        }
    }
}
