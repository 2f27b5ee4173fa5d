/*
 * Binds a post card: topic title, an optional thumbnail sized to half the width left after fixed
 * margins, description, author, and a like toggle. Tapping the title opens the topic's post list,
 * tapping the card opens PostActivity with a scale animation, and tapping the like container calls
 * TopicDataSource to like or unlike. The holder's boundPost records which post the holder
 * currently shows, so callbacks that finish after the holder is recycled update only the model,
 * not another row.
 */
package app.community.ui;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lzy.okgo.model.BaseResponse;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.communitymodule.activity.PostActivity;
import org.c2h4.afei.beauty.communitymodule.activity.PostingsListActivity;
import org.c2h4.afei.beauty.communitymodule.datasource.TopicDataSource;
import org.c2h4.afei.beauty.communitymodule.model.CommonModel;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.utils.ActivityNavigator;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.ImageLoader;
import org.c2h4.afei.beauty.utils.RouteNavigator;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;

import com.bumptech.glide.Glide;

public class PostItemBinder {
  public static void bind(final PostViewHolder holder, final CommonModel.CommonPost post, final Activity activity) {
    // Set first so that like callbacks from an earlier bind can tell the holder now shows a
    // different post.
    holder.boundPost = post;
    holder.title.setText(post.topic.content);
    holder.title.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("topic_uid", post.topic.uid);
        bundle.putString("title", post.topic.content);
        bundle.putBoolean("is_from_follow", false);
        ActivityNavigator.startActivityNewTaskSlideLeft(activity, PostingsListActivity.class, bundle);
      }
    });
    // Without an image the description gets 5 lines; with one it gets 3, set after the image
    // request.
    if (TextUtils.isEmpty(post.imgUrl)) {
      holder.image.setVisibility(View.GONE);
      holder.desc.setMaxLines(5);
    } else {
      holder.image.setVisibility(View.VISIBLE);
      ViewGroup.LayoutParams layoutParams = holder.image.getLayoutParams();
      // Width is the screen width minus 2dp and 30dp of fixed space, halved with integer division.
      // For example, if those dp values come to 6 and 90 pixels on a 1080-pixel screen, arg is 984
      // and width is 492.
      int arg = CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(2.0F) - CommonUtils.dpToPxInt(30.0F);
      int width = arg/2;
      layoutParams.width = width;
      // The height comes from ImageLoader for this thumbnail URL and target width, so it is set
      // before Glide loads anything.
      layoutParams.height = ImageLoader.getInstance().getScaledSize(post.imgThumbUrl, width, -2);
      holder.image.setMaxWidth(width);
      // Caps the image at five times its width, which is 2460 pixels in the 492 example.
      holder.image.setMaxHeight(width*5);
      holder.image.setLayoutParams(layoutParams);
      // Glide.with(view) ties the request to that view's lifecycle, and into() on a reused view
      // replaces its earlier request.
      Glide.with(holder.image)
          .load(post.imgThumbUrl)
          .placeholder(R.drawable.placehoder_product)
          .error(R.drawable.placehoder_product)
          .listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable>
                target, boolean isFirstResource) {
              return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                           DataSource dataSource, boolean isFirstResource) {
              // Records the decoded drawable's intrinsic height and width under the same thumbnail
              // URL passed to getScaledSize above.
              ImageLoader.getInstance().putRatio(post.imgThumbUrl, resource.getIntrinsicHeight()
                  , resource.getIntrinsicWidth());
              // Returning false lets Glide go on and set the drawable into the view.
              return false;
            }
          })
          .into(holder.image);
      holder.desc.setMaxLines(3);
    }
    holder.desc.setText(post.content);
    // The avatar request uses the application context, so it is not tied to the activity's
    // lifecycle.
    Glide.with(App.getAppInstance().getApplicationContext())
        .load(post.author.mAvatarUrl).into(holder.avatar);
    holder.userName.setText(post.author.mUserName);
    if (post.hasLike) {
      holder.likeIcon.setSelected(true);
    } else {
      holder.likeIcon.setSelected(false);
    }
    holder.likeCount.setText(CommonUtils.formatCountShort(post.likeCount));

    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("post_uid", post.uid);
        // need_topic is true here; PostingsItemBinder sends false for the same screen.
        bundle.putBoolean("need_topic", true);
        ActivityNavigator.startActivityWithScaleAnimation(activity, PostActivity.class, v,
            bundle);
      }
    });

    holder.container.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Login is checked on each tap. Logged-out users are routed to the login path, and no
        // request is made.
        boolean isLoggedIn = new LoginInterceptor().isLoggedIn();
        if (!isLoggedIn) {
          RouteNavigator.navigate("/account/mine/login");
        } else {
          // The direction comes from the icon's selected state, not from post.hasLike. The two
          // agree after bind and after each successful call.
          if (holder.likeIcon.isSelected()) {
            new TopicDataSource().unlikePost(new ResultCallback<BaseResponse>() {
              @Override
              public void onSuccess(BaseResponse response) {
                // Nothing changes until the server call succeeds, so a failed call leaves the icon
                // and count as they were.
                post.hasLike = false;
                post.likeCount --;
                // Updates the views only if the holder still shows this post. Otherwise only the
                // model changes, and the next bind of that post reads the new values.
                if (holder.boundPost == post) {
                  holder.likeIcon.setSelected(false);
                  holder.likeCount.setText(CommonUtils.formatCountShort(post.likeCount));
                }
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
                post.likeCount ++;
                if (holder.boundPost == post) {
                  holder.likeIcon.setSelected(true);
                  holder.likeCount.setText(CommonUtils.formatCountShort(post.likeCount));
                }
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
  }

  public static PostViewHolder createViewHolder(ViewGroup parent) {
    return new PostViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
        .layout_bottom_tab_item, parent, false));
  }

  public static class PostViewHolder extends RecyclerView.ViewHolder {
    TextView title;
    ImageView image;
    TextView desc;
    CircleImageView avatar;
    TextView userName;
    LinearLayout container;
    ImageView likeIcon;
    TextView likeCount;
    CommonModel.CommonPost boundPost;

    public PostViewHolder(View itemView) {
      super(itemView);
      bindViews(itemView);
    }

    private void bindViews(View itemView) {
      title = (TextView) itemView.findViewById(R.id.tv_title);
      image = (ImageView) itemView.findViewById(R.id.iv_pdt);
      desc = (TextView) itemView.findViewById(R.id.tv_desc);
      avatar = (CircleImageView) itemView.findViewById(R.id.iv_avatar);
      userName = (TextView) itemView.findViewById(R.id.tv_name);
      container = (LinearLayout) itemView.findViewById(R.id.ll_container);
      likeIcon = (ImageView) itemView.findViewById(R.id.iv_like);
      likeCount = (TextView) itemView.findViewById(R.id.tv_num);
    }
  }
}
