/*
 * Binds R.layout.activity_pic_view, whose root is a RelativeLayout, to five children: three
 * ImageViews, a PinchImageView and a RelativeLayout. inflate creates the tree, optionally adds it
 * to a parent and then calls bind. bind looks up each child by id and constructs the binding only
 * if every one is present; otherwise it throws, naming the first missing id.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.PinchImageView;

public final class ActivityPicViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivKnow;

  @NonNull
  public final PinchImageView pic;

  @NonNull
  public final RelativeLayout rlGuide;

  private ActivityPicViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView background,
      @NonNull ImageView ivImage, @NonNull ImageView ivKnow, @NonNull PinchImageView pic,
      @NonNull RelativeLayout rlGuide) {
    this.rootView = rootView;
    this.background = background;
    this.ivImage = ivImage;
    this.ivKnow = ivKnow;
    this.pic = pic;
    this.rlGuide = rlGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent produce the root's layout params without
    // adding the root; when attachToParent is true, the addView below adds it exactly once.
    View root = inflater.inflate(R.layout.activity_pic_view, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // Lookup order is background, iv_image, iv_know, pic, rl_guide; a break at any step skips all
    // later lookups.
    missingId: {
      id = R.ViewIds.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.ViewIds.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.ViewIds.iv_know;
      ImageView ivKnow = ViewBindings.findChildViewById(rootView, id);
      if (ivKnow == null) {
        break missingId;
      }

      id = R.ViewIds.pic;
      // If this id belongs to a plain ImageView rather than a PinchImageView, this assignment
      // throws ClassCastException instead of breaking.
      PinchImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.ViewIds.rl_guide;
      RelativeLayout rlGuide = ViewBindings.findChildViewById(rootView, id);
      if (rlGuide == null) {
        break missingId;
      }

      // Assumes the root view is a RelativeLayout.
      return new ActivityPicViewBinding((RelativeLayout) rootView, background, ivImage, ivKnow, pic,
          rlGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
