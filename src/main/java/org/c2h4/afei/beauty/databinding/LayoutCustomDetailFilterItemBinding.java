/*
 * Binds the layout_custom_detail_filter_item resource: a RelativeLayout root holding two
 * ImageViews, a nested RelativeLayout and a TextView. inflate builds the tree without attaching
 * it, optionally adds it to the given parent, then passes it to bind. bind resolves the four child
 * ids in a fixed order and either returns one instance holding them all or throws for the first id
 * it cannot find.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutCustomDetailFilterItemBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. It is a different view from rlImage, which is a RelativeLayout
   * nested inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPress;

  @NonNull
  public final ImageView ivUnpress;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final TextView tvTitle;

  private LayoutCustomDetailFilterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPress, @NonNull ImageView ivUnpress, @NonNull RelativeLayout rlImage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPress = ivPress;
    this.ivUnpress = ivUnpress;
    this.rlImage = rlImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomDetailFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters from the resource are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomDetailFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the root returned here as the layout's own view, so bind works on
    // the right tree whether or not the view is attached below.
    View root = inflater.inflate(R.layout.layout_custom_detail_filter_item, parent, false);
    // parent must be non-null whenever attachToParent is true, or this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomDetailFilterItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The lookups run in field order: iv_press, iv_unpress, rl_image, tv_title. The first null
    // result leaves the block early.
    missingId: {
      id = R.id.iv_press;
      ImageView ivPress = ViewBindings.findChildViewById(rootView, id);
      if (ivPress == null) {
        break missingId;
      }

      id = R.id.iv_unpress;
      ImageView ivUnpress = ViewBindings.findChildViewById(rootView, id);
      if (ivUnpress == null) {
        break missingId;
      }

      id = R.id.rl_image;
      // The found view is cast to RelativeLayout only through this assignment. A view of another
      // class under rl_image would throw a ClassCastException here rather than the missing-view
      // exception.
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutCustomDetailFilterItemBinding((RelativeLayout) rootView, ivPress, ivUnpress,
          rlImage, tvTitle);
    }
    // Example: with only iv_unpress absent, id was last set to R.id.iv_unpress, so the message
    // names that id, and rl_image and tv_title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
