/*
 * Binds a ConstraintLayout-rooted layout with three required children: an ImageView, a RegionView
 * and a TextView. inflate builds the tree and passes it to bind, which finds the children by id in
 * a fixed order. bind throws naming the first one absent, so a returned binding has every field
 * set.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.analysys.allegro.widget.RegionView;

public final class LayoutCustomRowThreeCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RegionView regionView;

  @NonNull
  public final TextView tvTitle;

  private LayoutCustomRowThreeCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull RegionView regionView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.regionView = regionView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomRowThreeCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomRowThreeCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the root is added to it only when attachToParent is
    // true; a null parent then fails in addView.
    View root = inflater.inflate(R.layout.layout_custom_row_three_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomRowThreeCircleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Searched only after ivCover is found; a miss here leaves id at region_view for the
      // message.
      id = R.ViewIds.region_view;
      RegionView regionView = ViewBindings.findChildViewById(rootView, id);
      if (regionView == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutCustomRowThreeCircleBinding((ConstraintLayout) rootView, ivCover, regionView,
          tvTitle);
    }
    // Example: with iv_cover and region_view present but tv_title absent, the message ends in
    // tv_title's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
