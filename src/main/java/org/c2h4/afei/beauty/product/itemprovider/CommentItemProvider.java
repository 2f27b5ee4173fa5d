/*
 * Binds one comment row: the author's avatar, name and comment text, plus an action icon that
 * depends on whether the comment is the user's own. For the user's own comment an edit icon is
 * shown; the pop icon is shown on every row. Both post the same CommentItem on the default
 * EventBus, and its isEdit flag tells subscribers which icon was tapped. For other users' comments
 * a follow toggle calls FollowDataSource. The success callbacks update the item's followed flag,
 * and they change the icon only while the holder still shows that item.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.okgo.model.BaseResponse;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.communitymodule.datasource.FollowDataSource;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.utils.RouteNavigator;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;

import com.bumptech.glide.Glide;
import adapter.BaseItemProvider;
import rk.CommentItem;

public class CommentItemProvider extends BaseItemProvider<CommentItem, CommentItemProvider.CommentHolder> {

    /**
     * Looks up the row's child views once, when the holder is created, so binding a recycled row
     * does no further view lookups.
     */
    public static class CommentHolder extends RecyclerView.ViewHolder {
        ImageView popIcon;
        CircleImageView avatarView;
        ImageView followStateIcon;
        ImageView editIcon;
        TextView nameText;
        TextView commentText;
        public CommentHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }
        private void bindViews(View view){
            popIcon = view.findViewById(R.id.iv_pop);
            avatarView = view.findViewById(R.id.iv_avatar);
            followStateIcon = view.findViewById(R.id.iv_follow_state);
            editIcon = view.findViewById(R.id.iv_edit);
            nameText = view.findViewById(R.id.tv_name);
            commentText = view.findViewById(R.id.tv_comment);



        }
    }



    @Override
    protected void onBind(CommentHolder holder, CommentItem item) {
        // On the user's own comment the follow icon is hidden and the edit icon shown; the else
        // branch does the reverse, so a recycled holder always ends up with one of the two
        // visible.
        if (item.isMine) {
            holder.followStateIcon.setVisibility(View.GONE);
            holder.editIcon.setVisibility(View.VISIBLE);
            holder.editIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is set on the shared item before posting, and the pop icon later
                    // sets it to false on the same object, so a subscriber must read it at
                    // delivery time.
                    item.isEdit = true;
                    org.greenrobot.eventbus.EventBus.getDefault().post(item);
                }
            });
        } else {
            holder.followStateIcon.setVisibility(View.VISIBLE);
            holder.followStateIcon.setSelected(item.followed);
            // The tag records which item this holder currently shows; the async callbacks compare
            // against it before touching the icon.
            holder.followStateIcon.setTag(item);
            holder.editIcon.setVisibility(View.GONE);
            holder.followStateIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean isLoggedIn = new LoginInterceptor().isLoggedIn();
                    //未登录跳转到登录页面
                    if (!isLoggedIn) {
                        RouteNavigator.navigate("/account/mine/login");
                        return;
                    }
                    // The request is picked from the icon's selected state, not from
                    // item.followed; both come from item.followed at bind time, and both are
                    // changed only in the success callbacks. The uid is cast from its field type
                    // to int for the request.
                    if (holder.followStateIcon.isSelected()) {
                        //已关注需要取消关注
                        new FollowDataSource().unfollowUser((int) item.user.mUid, new ResultCallback<BaseResponse>() {
                            @Override
                            public void onFinish() {

                            }

                            @Override
                            public void onSuccess(BaseResponse result) {
                                // The holder may have been rebound to another comment while the
                                // request ran, so the icon is changed only if its tag is still
                                // this item.
                                if (holder.followStateIcon.getTag() == item) {
                                    holder.followStateIcon.setSelected(false);
                                }
                                // The model is updated whether or not the view still matches, so a
                                // later rebind of this item shows the new state.
                                item.followed = false;
                            }

                            @Override
                            public void onError() {

                            }
                        });


                    } else {
                        // Follow path, a mirror of the unfollow branch: on success the icon is
                        // selected if the tag still matches, and the item is marked followed.
                        new FollowDataSource().followUser((int) item.user.mUid, new ResultCallback<BaseResponse>() {
                            @Override
                            public void onFinish() {

                            }

                            @Override
                            public void onSuccess(BaseResponse result) {
                                if (holder.followStateIcon.getTag() == item) {
                                    holder.followStateIcon.setSelected(true);
                                }
                                item.followed = true;
                            }

                            @Override
                            public void onError() {

                            }
                        });

                    }
                }
            });
        }


        // An empty or null URL clears any pending Glide load and the drawable, so a recycled
        // avatar view does not keep showing the previous user's picture.
        if (!TextUtils.isEmpty(item.user.mAvatarUrl)) {
            Glide.with(holder.avatarView).load(item.user.mAvatarUrl).into(holder.avatarView);
        } else {
            Glide.with(holder.avatarView).clear(holder.avatarView);
            holder.avatarView.setImageDrawable(null);
        }
        holder.nameText.setText(item.user.mUserName);
        holder.commentText.setText(item.content);
        // Opens the author's profile page through ARouter, passing the uid cast to int as "uid".
        holder.avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/account/person/main/page").withInt("uid", (int) item.user.mUid).navigation();
            }
        });
        // The pop icon posts the item with isEdit false; this listener is set for every comment,
        // own or not.
        holder.popIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.isEdit = false;
                org.greenrobot.eventbus.EventBus.getDefault().post(item);
            }
        });


    }

    @Override
    protected CommentHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The row is inflated without attaching it to the parent, because RecyclerView adds it
        // itself.
        return new CommentHolder(inflater.inflate(R.layout.layout_product_main_comment, parent, false));
    }
}
