/*
 * Binds the views of the layout_brand_filter resource to final typed fields: a LinearLayout root
 * holding a divider, filter views, price and score icons in ascending and descending pairs, and
 * three text labels. Both inflate methods route through bind, which resolves thirteen child ids in
 * declaration order and throws at the first one missing, so a returned binding never holds a null
 * view. Callers may also pass bind a root they inflated themselves, as long as it is a
 * LinearLayout.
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

import org.c2h4.afei.beauty.R;

public final class LayoutBrandFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget class under the divider id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivPriceAsc;

  @NonNull
  public final ImageView ivPriceDesc;

  @NonNull
  public final ImageView ivScoreAsc;

  @NonNull
  public final ImageView ivScoreDesc;

  @NonNull
  public final LinearLayout llFilter;

  /**
   * Declared as RelativeLayout, so the view under ll_order must be a RelativeLayout or a subclass,
   * or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RelativeLayout llOrder;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvHot;

  private LayoutBrandFilterBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView ivFilter, @NonNull ImageView ivPriceAsc, @NonNull ImageView ivPriceDesc,
      @NonNull ImageView ivScoreAsc, @NonNull ImageView ivScoreDesc,
      @NonNull LinearLayout llFilter, @NonNull RelativeLayout llOrder,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llScore, @NonNull TextView tvAll,
      @NonNull TextView tvFilter, @NonNull TextView tvHot) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivFilter = ivFilter;
    this.ivPriceAsc = ivPriceAsc;
    this.ivPriceDesc = ivPriceDesc;
    this.ivScoreAsc = ivScoreAsc;
    this.ivScoreDesc = ivScoreDesc;
    this.llFilter = llFilter;
    this.llOrder = llOrder;
    this.llPrice = llPrice;
    this.llScore = llScore;
    this.tvAll = tvAll;
    this.tvFilter = tvFilter;
    this.tvHot = tvHot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrandFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrandFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only on request, so parent, if given, supplies layout params
    // either way; true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_brand_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrandFilterBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id holding the missing view's id, so the
    // constructor below is never reached with a null argument.
    missingId: {
      id = R.id.divider;
      // The first lookup; if divider is absent, the thrown message names divider and no other id
      // is checked.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_price_asc;
      ImageView ivPriceAsc = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceAsc == null) {
        break missingId;
      }

      id = R.id.iv_price_desc;
      ImageView ivPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceDesc == null) {
        break missingId;
      }

      id = R.id.iv_score_asc;
      ImageView ivScoreAsc = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreAsc == null) {
        break missingId;
      }

      id = R.id.iv_score_desc;
      ImageView ivScoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreDesc == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_order;
      RelativeLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order; the
      // root cast needs a LinearLayout.
      return new LayoutBrandFilterBinding((LinearLayout) rootView, divider, ivFilter, ivPriceAsc,
          ivPriceDesc, ivScoreAsc, ivScoreDesc, llFilter, llOrder, llPrice, llScore, tvAll, tvFilter,
          tvHot);
    }
    // id holds whichever lookup failed first, for example iv_score_asc when the divider, filter
    // and price views all exist but that one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
