/*
 * Exposes the nineteen child views of the layout_product_statis_progress tree, rooted at a
 * LinearLayout, as typed final fields. The one_rate to five_rate IDs come back as plain Views,
 * while ll_1_rate to ll_5_rate are LinearLayouts, each under its own ID. These sit alongside a
 * MaterialRatingBar from the materialratingbar library, a FrameLayout, a RelativeLayout, a further
 * LinearLayout and five TextViews. inflate creates the tree and calls bind. bind looks the
 * children up in alphabetical order of their ID names and constructs the binding only when none is
 * missing.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.c2h4.afei.beauty.R;

public final class LayoutProductStatisProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, as are oneRate to fourRate, so only View methods are reachable
   * without a cast.
   */
  @NonNull
  public final View fiveRate;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final View fourRate;

  /**
   * ll1Rate to ll5Rate are five independent LinearLayouts found under five IDs; none is reached
   * through another.
   */
  @NonNull
  public final LinearLayout ll1Rate;

  @NonNull
  public final LinearLayout ll2Rate;

  @NonNull
  public final LinearLayout ll3Rate;

  @NonNull
  public final LinearLayout ll4Rate;

  @NonNull
  public final LinearLayout ll5Rate;

  @NonNull
  public final LinearLayout llRatingContainer;

  @NonNull
  public final View oneRate;

  /**
   * The generic lookup result is cast at the assignment in bind. A view of another class under
   * rateBar therefore fails there with ClassCastException rather than returning null.
   */
  @NonNull
  public final MaterialRatingBar rateBar;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final View threeRate;

  @NonNull
  public final TextView tvBuyBack;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateCnt;

  @NonNull
  public final View twoRate;

  /**
   * Arguments follow the field order. Many share a type (five Views, six LinearLayouts, five
   * TextViews), so swapping two of the same type would still compile. Edits here must keep bind's
   * constructor call in step.
   */
  private LayoutProductStatisProgressBinding(@NonNull LinearLayout rootView,
      @NonNull View fiveRate, @NonNull FrameLayout flContainer, @NonNull View fourRate,
      @NonNull LinearLayout ll1Rate, @NonNull LinearLayout ll2Rate, @NonNull LinearLayout ll3Rate,
      @NonNull LinearLayout ll4Rate, @NonNull LinearLayout ll5Rate,
      @NonNull LinearLayout llRatingContainer, @NonNull View oneRate,
      @NonNull MaterialRatingBar rateBar, @NonNull RelativeLayout rlContainer,
      @NonNull View threeRate, @NonNull TextView tvBuyBack, @NonNull TextView tvDesc1,
      @NonNull TextView tvDesc2, @NonNull TextView tvRate, @NonNull TextView tvRateCnt,
      @NonNull View twoRate) {
    this.rootView = rootView;
    this.fiveRate = fiveRate;
    this.flContainer = flContainer;
    this.fourRate = fourRate;
    this.ll1Rate = ll1Rate;
    this.ll2Rate = ll2Rate;
    this.ll3Rate = ll3Rate;
    this.ll4Rate = ll4Rate;
    this.ll5Rate = ll5Rate;
    this.llRatingContainer = llRatingContainer;
    this.oneRate = oneRate;
    this.rateBar = rateBar;
    this.rlContainer = rlContainer;
    this.threeRate = threeRate;
    this.tvBuyBack = tvBuyBack;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvRate = tvRate;
    this.tvRateCnt = tvRateCnt;
    this.twoRate = twoRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductStatisProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductStatisProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. The root is attached separately below, so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.layout_product_statis_progress, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductStatisProgressBinding bind(@NonNull View rootView) {
    // The first missing child view ends the lookup and is reported by its ID.
    int id;
    // With nineteen lookups, the shared id variable keeps the failure handling in one place. Each
    // step overwrites id, and a break leaves the last value written.
    missingId: {
      id = R.id.five_rate;
      View fiveRate = ViewBindings.findChildViewById(rootView, id);
      if (fiveRate == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.four_rate;
      View fourRate = ViewBindings.findChildViewById(rootView, id);
      if (fourRate == null) {
        break missingId;
      }

      id = R.id.ll_1_rate;
      LinearLayout ll1Rate = ViewBindings.findChildViewById(rootView, id);
      if (ll1Rate == null) {
        break missingId;
      }

      id = R.id.ll_2_rate;
      LinearLayout ll2Rate = ViewBindings.findChildViewById(rootView, id);
      if (ll2Rate == null) {
        break missingId;
      }

      id = R.id.ll_3_rate;
      LinearLayout ll3Rate = ViewBindings.findChildViewById(rootView, id);
      if (ll3Rate == null) {
        break missingId;
      }

      id = R.id.ll_4_rate;
      LinearLayout ll4Rate = ViewBindings.findChildViewById(rootView, id);
      if (ll4Rate == null) {
        break missingId;
      }

      id = R.id.ll_5_rate;
      LinearLayout ll5Rate = ViewBindings.findChildViewById(rootView, id);
      if (ll5Rate == null) {
        break missingId;
      }

      id = R.id.ll_rating_container;
      LinearLayout llRatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRatingContainer == null) {
        break missingId;
      }

      id = R.id.one_rate;
      View oneRate = ViewBindings.findChildViewById(rootView, id);
      if (oneRate == null) {
        break missingId;
      }

      id = R.id.rateBar;
      MaterialRatingBar rateBar = ViewBindings.findChildViewById(rootView, id);
      if (rateBar == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.three_rate;
      View threeRate = ViewBindings.findChildViewById(rootView, id);
      if (threeRate == null) {
        break missingId;
      }

      id = R.id.tv_buy_back;
      TextView tvBuyBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyBack == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_rate_cnt;
      TextView tvRateCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvRateCnt == null) {
        break missingId;
      }

      id = R.id.two_rate;
      View twoRate = ViewBindings.findChildViewById(rootView, id);
      if (twoRate == null) {
        break missingId;
      }

      // All nineteen references are non-null here. The root cast still requires the layout's top
      // view to be a LinearLayout.
      return new LayoutProductStatisProgressBinding((LinearLayout) rootView, fiveRate, flContainer,
          fourRate, ll1Rate, ll2Rate, ll3Rate, ll4Rate, ll5Rate, llRatingContainer, oneRate,
          rateBar, rlContainer, threeRate, tvBuyBack, tvDesc1, tvDesc2, tvRate, tvRateCnt, twoRate);
    }
    // Example: if both tv_rate and two_rate are missing, tv_rate is checked first, so the message
    // names only tv_rate. two_rate is reported only after tv_rate is present again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
