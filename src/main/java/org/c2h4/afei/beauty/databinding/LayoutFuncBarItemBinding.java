/*
 * Binds a function-bar item whose root RelativeLayout holds an animated image and a description
 * text. bind looks up only iv_bar_item and tv_desc. The itemLayout field is the root itself, so
 * itemLayout and getRoot return the same object.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

import pl.droidsonroids.gif.GifImageView;

public final class LayoutFuncBarItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GifImageView ivBarItem;

  /**
   * This holds the same reference as rootView. It is exposed under a separate name but is not a
   * distinct child view.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView tvDesc;

  private LayoutFuncBarItemBinding(@NonNull RelativeLayout rootView,
      @NonNull GifImageView ivBarItem, @NonNull RelativeLayout itemLayout,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivBarItem = ivBarItem;
    this.itemLayout = itemLayout;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFuncBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFuncBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_func_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFuncBarItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // Only the image and the description are searched for by ID. A failure on either reports
      // that ID through the shared error path.
      id = R.id.iv_bar_item;
      GifImageView ivBarItem = ViewBindings.findChildViewById(rootView, id);
      if (ivBarItem == null) {
        break missingId;
      }

      // The root is taken directly instead of being looked up, since it is the layout itself
      // rather than one of its children. Because this cast runs before tv_desc is checked, a root
      // that is not a RelativeLayout throws ClassCastException even when tv_desc is missing.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as itemLayout.
      return new LayoutFuncBarItemBinding((RelativeLayout) rootView, ivBarItem, itemLayout, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
