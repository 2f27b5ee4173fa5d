/*
 * Binds layout_composition_pdt_item, a RelativeLayout row with an image, a rating container, a
 * MaterialRatingBar and four TextViews, exposing each as a final field. inflate turns the layout
 * into views; bind then finds the seven children beneath the root in a fixed order and builds the
 * object only when all are present. Any absent child aborts with an exception naming the earliest
 * absent id, so a successful binding never holds a null field. The binding holds no other state,
 * and every reference belongs to the one tree passed to bind.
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

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.c2h4.afei.beauty.R;

public final class LayoutCompositionPdtItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout ratingContainer;

  /**
   * Typed as MaterialRatingBar, so the view carrying the rateBar id must be that class or a
   * subclass. Anything else fails the cast in bind with ClassCastException.
   */
  @NonNull
  public final MaterialRatingBar rateBar;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final TextView pdtNameText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView rateCountText;

  private LayoutCompositionPdtItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout ratingContainer,
      @NonNull MaterialRatingBar rateBar, @NonNull TextView orderText,
      @NonNull TextView pdtNameText, @NonNull TextView rateText,
      @NonNull TextView rateCountText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ratingContainer = ratingContainer;
    this.rateBar = rateBar;
    this.orderText = orderText;
    this.pdtNameText = pdtNameText;
    this.rateText = rateText;
    this.rateCountText = rateCountText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompositionPdtItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompositionPdtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater only borrows the parent's layout params. The addView below
    // does the attaching, and it needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_composition_pdt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompositionPdtItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing id is reported.
    int id;
    // Lookup order is iv_image, ll_rating_container, rateBar, tv_order, tv_pdt_name, tv_rate,
    // tv_rate_cnt. A break leaves id at the failed entry, and no later lookup runs.
    missingId: {
      id = R.ViewIds.iv_image;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.ViewIds.ll_rating_container;
      LinearLayout ratingContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.ViewIds.rateBar;
      MaterialRatingBar rateBar = (MaterialRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (rateBar == null) {
        break missingId;
      }

      id = R.ViewIds.tv_order;
      TextView orderText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_pdt_name;
      TextView pdtNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pdtNameText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_rate;
      TextView rateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_rate_cnt;
      TextView rateCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rateCountText == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root comes last, after every child is known to exist.
      return new LayoutCompositionPdtItemBinding((RelativeLayout) rootView, imageView,
          ratingContainer, rateBar, orderText, pdtNameText, rateText, rateCountText);
    }
    // Example: with iv_image, ll_rating_container and rateBar found but tv_order absent, id equals
    // tv_order here, and the message reports that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
