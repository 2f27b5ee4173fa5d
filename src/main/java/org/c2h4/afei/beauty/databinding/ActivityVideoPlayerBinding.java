/*
 * Wraps the activity_video_player layout, whose ConstraintLayout root holds one
 * StandardGSYVideoPlayer from the GSYVideoPlayer library. Both inflate methods funnel into bind,
 * which finds the player by ID and only then builds the binding, so gsyPlayer is never null on a
 * constructed instance.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.c2h4.afei.beauty.R;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final StandardGSYVideoPlayer gsyPlayer;

  private ActivityVideoPlayerBinding(@NonNull ConstraintLayout root,
      @NonNull StandardGSYVideoPlayer gsyPlayer) {
    this.root = root;
    this.gsyPlayer = gsyPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attachToParent is true, so the returned View is the
    // layout's own root, which bind then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      // The only required view; if gsy_player is absent, the exception names it.
      id = R.id.gsy_player;
      StandardGSYVideoPlayer gsyPlayer = (StandardGSYVideoPlayer) ViewBindings.findChildViewById(rootView, id);
      if (gsyPlayer == null) {
        break missingId;
      }

      return new ActivityVideoPlayerBinding((ConstraintLayout) rootView, gsyPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
