/*
 * Shows a list of users, each with an avatar, a name, a line of fan and like counts and a follow
 * toggle. Tapping the row opens that user's personal page. Tapping the toggle calls
 * FollowDataSource to follow or unfollow. On success, the callback flips the item's hasFollow flag
 * and redraws the toggle only if the holder still shows that item. The toggle is hidden on the row
 * of the logged-in user. The Chinese labels are set in code and changed together with the selected
 * state.
 */
package app.community.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.bumptech.glide.Glide;
import com.lzy.okgo.model.BaseResponse;
import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.communitymodule.activity.PersonalMainPageActivity;
import org.c2h4.afei.beauty.communitymodule.datasource.FollowDataSource;
import org.c2h4.afei.beauty.communitymodule.model.FollowListModel;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.utils.ActivityNavigator;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.LoadMoreAdapter;

public class FollowListAdapter extends LoadMoreAdapter<FollowListModel.FollowItem> {

    public FollowListAdapter(Context context, List<FollowListModel.FollowItem> allPost) {
        super(context, allPost);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder returns a FollowViewHolder for every view
        // type.
        FollowViewHolder followHolder = ((FollowViewHolder) holder);
        final FollowListModel.FollowItem item = data.get(position);
        // A new listener is set on every bind, so a recycled row opens the user it shows now.
        followHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle params = new Bundle();
                params.putInt(PersonalMainPageActivity.UID_KEY, (int) item.user.mUid);
                // context is cast to Activity at tap time, so building the adapter with a
                // non-Activity context fails only when a row is tapped.
                ActivityNavigator.startActivityNewTaskSlideLeft(
                        (Activity) context,
                        PersonalMainPageActivity.class,
                        params);
            }
        });

        // Glide is given the application context, so this load follows the application's lifecycle
        // rather than a screen's.
        Glide.with(App.getAppInstance().getApplicationContext())
                .load(item.user.mAvatarUrl).into(followHolder.avatarView);
        followHolder.nameView.setText(item.user.mUserName);
        // The stats line has four cases. Null favor, or both counts at zero, hides the line. Both
        // non-zero shows fans then likes. For fanCount 5 and likeCount 0 only the fan text shows,
        // and for fanCount 0 and likeCount 3 only the like text shows. Likes use formatCountShort
        // when they appear next to fans, and formatCountWithK when they appear alone.
        if (item.favor == null || (item.favor.likeCount == 0 && item.favor.fanCount == 0)) {
            followHolder.statsView.setVisibility(View.GONE);
        } else {
            followHolder.statsView.setVisibility(View.VISIBLE);
            if (item.favor.likeCount != 0 && item.favor.fanCount != 0) {
                followHolder.statsView.setText(CommonUtils.formatCountWithK(item.favor.fanCount)
                        + "粉丝  " + CommonUtils.formatCountShort(item.favor.likeCount) + "赞");
            } else if (item.favor.fanCount != 0) {
                followHolder.statsView.setText(CommonUtils.formatCountWithK(item.favor.fanCount)
                        + "粉丝");
            } else {
                followHolder.statsView.setText(CommonUtils.formatCountWithK(item.favor.likeCount)
                        + "赞");
            }
        }
        // A new LoginInterceptor is asked for the current uid on each bind. A match hides both the
        // toggle image and its label.
        if (item.user.mUid == new LoginInterceptor().getUser().mCurrentUid){
            followHolder.followView.setVisibility(View.GONE);
            followHolder.followText.setVisibility(View.GONE);
        }else {
            followHolder.followView.setVisibility(View.VISIBLE);
            // The tag holds the item this holder shows now. The callbacks below compare it by
            // identity to tell whether the holder has been rebound while the request was in
            // flight.
            followHolder.followView.setTag(item);
            if (item.hasFollow) {
                followHolder.followView.setSelected(true);
            } else {
                followHolder.followView.setSelected(false);
            }
            // The toggle's word tells the state too.
            followHolder.followText.setVisibility(View.VISIBLE);
            followHolder.followText.setText(item.hasFollow ? "已关注" : "关注");
            followHolder.followView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The choice follows hasFollow at tap time. Nothing changes on screen until
                    // the request succeeds.
                    if (item.hasFollow) {
                        new FollowDataSource().unfollowUser((int) item.user.mUid, new ResultCallback<BaseResponse>() {
                            @Override
                            public void onSuccess(BaseResponse entity) {
                                // The item's flag is updated even if the row has moved on, so the
                                // next bind of this item shows the new state.
                                item.hasFollow = false;
                                // If the holder was recycled for another user (for example, the
                                // list scrolled before the reply came), its tag differs, and the
                                // method returns without touching that other user's toggle.
                                if (followHolder.followView.getTag() != item) {
                                    return;
                                }
                                followHolder.followView.setSelected(false);
                                followHolder.followText.setText("关注");
                            }

                            @Override
                            public void onFinish() {
                            }

                            // On failure nothing changes, so the toggle keeps its old state.
                            @Override
                            public void onError() {
                            }
                        });
                    } else {
                        new FollowDataSource().followUser((int) item.user.mUid, new ResultCallback<BaseResponse>() {
                            @Override
                            public void onSuccess(BaseResponse entity) {
                                // Follows the same order as the unfollow branch: the flag is set
                                // first, then the view is updated only if this holder still shows
                                // the item.
                                item.hasFollow = true;
                                if (followHolder.followView.getTag() != item) {
                                    return;
                                }
                                followHolder.followView.setSelected(true);
                                followHolder.followText.setText("已关注");
                            }

                            @Override
                            public void onFinish() {
                            }

                            @Override
                            public void onError() {
                            }
                        });
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and false gives the row the RecyclerView's layout params
        // without attaching it.
        return new FollowViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_follow_and_fan_item, parent, false));
    }

    /**
     * Static, so it holds no reference to the adapter. It caches the five views that binding
     * fills.
     */
    static class FollowViewHolder extends RecyclerView.ViewHolder {
        CircleImageView avatarView;
        TextView nameView;
        TextView statsView;
        ImageView followView;
        TextView followText;

        public FollowViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View rootView) {
            avatarView = rootView.findViewById(R.id.iv_logo);
            nameView = rootView.findViewById(R.id.tv_name);
            statsView = rootView.findViewById(R.id.tv_num);
            followView = rootView.findViewById(R.id.iv_follow);
            followText = rootView.findViewById(R.id.tv_attention);
        }
    }
}
