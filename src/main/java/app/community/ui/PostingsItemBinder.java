/*
 * Binds a full post row onto PostBinder.PostHolder: author avatar and name, an optional banner
 * image, content, reformatted date, and comment and like counts. After a login check, the like
 * area toggles the like state through TopicDataSource. The comment area and the row both open
 * PostActivity, the avatar opens the author's page, and the share button posts the item on
 * EventBus. As in PostItemBinder, boundPost keeps asynchronous like results from touching a
 * recycled holder.
 */
package app.community.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.lzy.okgo.model.BaseResponse;

import download.PostingBox;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.communitymodule.activity.PersonalMainPageActivity;
import org.c2h4.afei.beauty.communitymodule.activity.PostActivity;
import org.c2h4.afei.beauty.communitymodule.datasource.TopicDataSource;
import org.c2h4.afei.beauty.communitymodule.model.PostingsModel;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.utils.ActivityNavigator;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.DateUtils;
import org.c2h4.afei.beauty.utils.RouteNavigator;

import org.greenrobot.eventbus.EventBus;

public class PostingsItemBinder {
  public static void bind(final PostBinder.PostHolder holder, final PostingsModel.PostItem post, final Activity activity) {
    // Written before the listeners are set, so each like callback can compare it with the post it
    // captured.
    holder.boundPost = post;
    Glide.with(App.getAppInstance()).load(post.author.mAvatarUrl).into(holder.avatar);
    holder.userName.setText(post.author.mUserName);
    // An empty thumbnail URL hides the banner with GONE, so the row collapses around it.
    if (TextUtils.isEmpty(post.imgThumbUrl)) {
      holder.banner.setVisibility(View.GONE);
    } else {
      holder.banner.setVisibility(View.VISIBLE);
      // Uses the application instance, so these requests do not follow the activity's lifecycle.
      Glide.with(App.getAppInstance()).load(post.imgThumbUrl).into(holder.banner);
    }
    holder.avatar.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putInt(PersonalMainPageActivity.UID_KEY, (int) post.author.mUid);
        ActivityNavigator.startActivityNewTaskSlideLeft(activity, PersonalMainPageActivity.class,
            bundle);
      }
    });
    holder.content.setText(post.content);
    holder.date.setText(DateUtils.convertTimeZone(post.createDate, "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm"));
    // Zero or negative counts hide the label with INVISIBLE, which keeps its space so the row
    // layout does not shift.
    if (post.commentCount <= 0) {
      holder.commentCount.setVisibility(View.INVISIBLE);
    } else {
      holder.commentCount.setVisibility(View.VISIBLE);
      holder.commentCount.setText(CommonUtils.formatCountShort(post.commentCount));
    }
    if (post.hasLike) {
      holder.favorLayout.setSelected(true);
    } else {
      holder.favorLayout.setSelected(false);
    }
    // Likes follow the same rule: 0 or less hides the number, while 1 shows formatCountShort(1).
    int likeCount = post.likeCount;
    if (likeCount <= 0) {
      holder.favorCount.setVisibility(View.INVISIBLE);
    } else {
      holder.favorCount.setVisibility(View.VISIBLE);
      holder.favorCount.setText(CommonUtils.formatCountShort(likeCount));
    }
    holder.favorLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        boolean isLoggedIn = new LoginInterceptor().isLoggedIn();
        if (!isLoggedIn) {
          RouteNavigator.navigate("/account/mine/login");
        } else {
          // Unlike or like is chosen from the layout's selected state, which bind set from
          // post.hasLike.
          if (holder.favorLayout.isSelected()) {
            new TopicDataSource().unlikePost(new ResultCallback<BaseResponse>() {
              @Override
              public void onSuccess(BaseResponse response) {
                // The model changes only on success and before the holder check, so they persist
                // even if the row was recycled.
                post.hasLike = false;
                post.likeCount--;
                // A holder rebound to another post keeps that post's state.
                if (holder.boundPost != post) {
                  return;
                }
                holder.favorLayout.setSelected(false);
                // Going from 1 to 0 hides the label, and the text still gets the new value.
                holder.favorCount.setVisibility(post.likeCount == 0 ? View.INVISIBLE : View.VISIBLE);
                holder.favorCount.setText(CommonUtils.formatCountShort(post.likeCount));
              }
              @Override
              public void onFinish() {
              }
              @Override
              public void onError() {
              }
            }, post.uid);
          } else {
            new TopicDataSource().likePost(new ResultCallback<BaseResponse>() {
              @Override
              public void onSuccess(BaseResponse response) {
                post.hasLike = true;
                post.likeCount++;
                if (holder.boundPost != post) {
                  return;
                }
                holder.favorLayout.setSelected(true);
                // After a like, the count is at least 1 whenever it was 0 or more before, so the
                // label shows.
                holder.favorCount.setVisibility(post.likeCount == 0 ? View.INVISIBLE : View.VISIBLE);
                holder.favorCount.setText(CommonUtils.formatCountShort(post.likeCount));
              }

              @Override
              public void onFinish() {
              }
              @Override
              public void onError() {
              }
            }, post.uid);
          }
        }
      }
    });

    holder.commentLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Opening comments needs a login, while the row tap below opens the same screen with no
        // check.
        boolean isLoggedIn = new LoginInterceptor().isLoggedIn();
        if (!isLoggedIn) {
          RouteNavigator.navigate("/account/mine/login");
        } else {
          Bundle bundle = new Bundle();
          bundle.putInt("post_uid", post.uid);
          bundle.putBoolean("need_topic", false);
          ActivityNavigator.startActivityNewTaskSlideLeft(activity, PostActivity.class, bundle);
        }
      }
    });

    holder.shareButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The whole item goes to EventBus; whichever subscriber takes PostingBox handles the
        // sharing.
        EventBus.getDefault().post(new PostingBox(post));
      }
    });

    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("post_uid", post.uid);
        // need_topic is false here, while PostItemBinder's card sends true.
        bundle.putBoolean("need_topic", false);
        ActivityNavigator.startActivityNewTaskSlideLeft(activity, PostActivity.class, bundle);
      }
    });
  }

  /**
   * Returns PostBinder's holder type built from layout_post_item, which bind above expects.
   */
  public static PostBinder.PostHolder createViewHolder(ViewGroup parent) {
    return new PostBinder.PostHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
        .layout_post_item, parent, false));
  }

}
