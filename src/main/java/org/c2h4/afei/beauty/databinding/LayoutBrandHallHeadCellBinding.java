/*
 * Binds the layout_brand_hall_head_cell resource, a LinearLayout root with a banner image and a
 * brand-name text, to typed fields. inflate creates the view and calls bind, which looks up the
 * two child ids in order and throws on the first one missing. llContainer is not looked up: it is
 * the root itself, so getRoot and llContainer refer to the same view.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutBrandHallHeadCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  /**
   * Holds the same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvBrandName;

  private LayoutBrandHallHeadCellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBanner, @NonNull LinearLayout llContainer,
      @NonNull TextView tvBrandName) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.llContainer = llContainer;
    this.tvBrandName = tvBrandName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrandHallHeadCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrandHallHeadCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_brand_hall_head_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrandHallHeadCellBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so this step cannot fail on a missing id, though
      // a root that is not a LinearLayout throws a ClassCastException here, before tv_brand_name
      // is checked.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      return new LayoutBrandHallHeadCellBinding((LinearLayout) rootView, ivBanner, llContainer,
          tvBrandName);
    }
    // id is iv_banner or tv_brand_name, whichever was absent first; a failed root cast never
    // reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
