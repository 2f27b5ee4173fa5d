/*
 * Binds the layout_product_sticky_head_item tree, a RelativeLayout root with an ImageView under
 * iv_line and a TextView under tv_filter. LayoutProductStickyHeadBinding calls bind on three of
 * its containers. An exception raised here for a missing child also ends that outer bind.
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

/**
 * It has the same IDs and field types as LayoutProductStickyHeadAnotherItemBinding, but the two
 * are distinct types, and each sticky-head field accepts only its declared one.
 */
public final class LayoutProductStickyHeadItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView tvFilter;

  private LayoutProductStickyHeadItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLine, @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductStickyHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductStickyHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the layout's own root. A true
    // attachToParent then adds it through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_product_sticky_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductStickyHeadItemBinding bind(@NonNull View rootView) {
    // The first missing child view ends the lookup and is reported by its ID.
    int id;
    // iv_line is checked before tv_filter, so it is the one named in the exception when both are
    // missing.
    missingId: {
      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed in, such as an included container,
      // is not a RelativeLayout.
      return new LayoutProductStickyHeadItemBinding((RelativeLayout) rootView, ivLine, tvFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
