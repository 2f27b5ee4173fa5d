/*
 * Binds the layout_product_sticky_head_another_item tree, a RelativeLayout root with an ImageView
 * under iv_line and a TextView under tv_filter. Its IDs and field types match those of the
 * sticky-head item binding. LayoutProductStickyHeadBinding uses this class for two of its five
 * containers.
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

public final class LayoutProductStickyHeadAnotherItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView tvFilter;

  private LayoutProductStickyHeadAnotherItemBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutProductStickyHeadAnotherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductStickyHeadAnotherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout parameters. Attaching is left to the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_product_sticky_head_another_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductStickyHeadAnotherItemBinding bind(@NonNull View rootView) {
    // The first missing child view ends the lookup and is reported by its ID.
    int id;
    // iv_line is looked up before tv_filter, so iv_line is the one reported when both are missing.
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

      // Because of this cast, a container bound through this class must itself be a
      // RelativeLayout. LayoutProductStickyHeadBinding depends on that for all_skin_container and
      // star_container.
      return new LayoutProductStickyHeadAnotherItemBinding((RelativeLayout) rootView, ivLine,
          tvFilter);
    }
    // getResourceName turns the numeric ID left by the break into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
