/*
 * Holds typed references to the views of the layout_brand_top_item layout, whose root is a
 * FrameLayout. Both inflate methods end in bind, and callers can also pass an already inflated
 * view to bind directly. bind looks up nine child views by ID in a fixed order and builds the
 * object only when every one is found; otherwise it throws, naming the first missing ID. All
 * fields are final and set once by the private constructor.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.brand.HProgressBar;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;

public final class LayoutBrandTopItemBinding implements ViewBinding {
  /**
   * The inflated root, kept private and returned by getRoot typed as the FrameLayout that bind
   * casts to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView civProduct;

  @NonNull
  public final HProgressBar hpb;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final MaterialRatingBar rateBar;

  @NonNull
  public final RelativeLayout rlHot;

  @NonNull
  public final RelativeLayout rlRate;

  @NonNull
  public final TextView tvHotNum;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTitle;

  private LayoutBrandTopItemBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView civProduct, @NonNull HProgressBar hpb, @NonNull ImageView ivLevel,
      @NonNull MaterialRatingBar rateBar, @NonNull RelativeLayout rlHot,
      @NonNull RelativeLayout rlRate, @NonNull TextView tvHotNum, @NonNull TextView tvRate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.civProduct = civProduct;
    this.hpb = hpb;
    this.ivLevel = ivLevel;
    this.rateBar = rateBar;
    this.rlHot = rlHot;
    this.rlRate = rlRate;
    this.tvHotNum = tvHotNum;
    this.tvRate = tvRate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrandTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrandTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root rather than
    // the parent. The parent, if given, only supplies layout params; the explicit addView below
    // does any attaching.
    View root = inflater.inflate(R.layout.layout_brand_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrandTopItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.civ_product;
      // A null here means no view with this ID exists under rootView. The break skips the
      // remaining lookups and leaves id set to this ID for the error below.
      CircleImageView civProduct = ViewBindings.findChildViewById(rootView, id);
      if (civProduct == null) {
        break missingId;
      }

      id = R.id.hpb;
      HProgressBar hpb = ViewBindings.findChildViewById(rootView, id);
      if (hpb == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.rateBar;
      MaterialRatingBar rateBar = ViewBindings.findChildViewById(rootView, id);
      if (rateBar == null) {
        break missingId;
      }

      id = R.id.rl_hot;
      RelativeLayout rlHot = ViewBindings.findChildViewById(rootView, id);
      if (rlHot == null) {
        break missingId;
      }

      id = R.id.rl_rate;
      RelativeLayout rlRate = ViewBindings.findChildViewById(rootView, id);
      if (rlRate == null) {
        break missingId;
      }

      id = R.id.tv_hot_num;
      TextView tvHotNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHotNum == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed. A root that is not a FrameLayout fails
      // here with ClassCastException, not with the missing-view error.
      return new LayoutBrandTopItemBinding((FrameLayout) rootView, civProduct, hpb, ivLevel,
          rateBar, rlHot, rlRate, tvHotNum, tvRate, tvTitle);
    }
    // Reached only through a break. For example, if civ_product is found but hpb is not, id still
    // holds R.id.hpb and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
