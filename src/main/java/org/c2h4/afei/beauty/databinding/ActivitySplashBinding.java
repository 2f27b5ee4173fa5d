/*
 * Binds activity_splash, whose root is a RelativeLayout rather than a LinearLayout, and exposes
 * its six named views, among them custom widget classes from this app and a VideoView from
 * org.salient.artplayer. inflate builds the tree and hands it to bind. bind finds each view by ID
 * in order and either builds the holder or throws a NullPointerException naming the first missing
 * ID.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.CountDownProgressView;
import org.c2h4.afei.beauty.widgets.SplashView;
import org.salient.artplayer.VideoView;

/**
* A view binding for the resource layout/activity_splash.xml that allows to interact with views without findViewById().
*/
public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout; bind casts the root to this class once all
   * lookups pass.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.cdpv_time, not under an ID derived from the field name.
   */
  @NonNull
  public final CountDownProgressView countDownProgressView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llVideoAction;

  /**
   * Its ID is R.id.splashView, camel case in the layout, unlike the snake-case IDs of its
   * siblings.
   */
  @NonNull
  public final SplashView splashView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final VideoView videoView;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull CountDownProgressView countDownProgressView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llVideoAction, @NonNull SplashView splashView,
      @NonNull TextView tvAction, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.countDownProgressView = countDownProgressView;
    this.ivIcon = ivIcon;
    this.llVideoAction = llVideoAction;
    this.splashView = splashView;
    this.tvAction = tvAction;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false: parent only supplies layout params, and the returned view is the layout
    // root that bind needs.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    // A view whose class differs from the expected one, such as a plain view under video_view,
    // fails with ClassCastException at the assignment rather than with the missing-view message.
    missingId: {
      id = R.id.cdpv_time;
      CountDownProgressView countDownProgressView = ViewBindings.findChildViewById(rootView, id);
      if (countDownProgressView == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_video_action;
      LinearLayout llVideoAction = ViewBindings.findChildViewById(rootView, id);
      if (llVideoAction == null) {
        break missingId;
      }

      id = R.id.splashView;
      SplashView splashView = ViewBindings.findChildViewById(rootView, id);
      if (splashView == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast requires the root to be a
      // RelativeLayout.
      return new ActivitySplashBinding((RelativeLayout) rootView, countDownProgressView, ivIcon,
          llVideoAction, splashView, tvAction, videoView);
    }
    // For example, if video_view is the only absent ID, the first five lookups pass and the
    // message names package:id/video_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
