/*
 * Holds direct references to the views of the layout_pdt_assess layout, whose LinearLayout root
 * must contain 31 child views, so callers read fields instead of searching the tree themselves.
 * Each inflate overload inflates the layout unattached and hands the new root to bind. bind can
 * also take a tree inflated elsewhere. It looks up every child id in turn and passes the results
 * to the private constructor. If any one id is absent, bind throws instead of returning a partial
 * binding, so each public field of a returned instance refers to a found view. An instance keeps
 * no state beyond these final references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;

public final class LayoutPdtAssessBinding implements ViewBinding {
  /**
   * The root handed to bind, returned unchanged by getRoot; the child fields below are all views
   * found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout container;

  /**
   * Declared as plain View, like oneRate, twoRate, threeRate and fourRate, so bind accepts any
   * view class under these ids and callers get only View methods through these fields.
   */
  @NonNull
  public final View fiveRate;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final View fourRate;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * ll1Rate to ll5Rate are five separate lookups; a layout lacking any one of these rows makes
   * bind throw rather than leave that field unset.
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
  public final LinearLayout llTips;

  @NonNull
  public final View oneRate;

  @NonNull
  public final MaterialRatingBar rateBar;

  @NonNull
  public final RelativeLayout rateContainer;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlSelfRateContainer;

  /**
   * Nothing in this binding sets an adapter or layout manager on this list; that is left to
   * whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rvRateContainer;

  /**
   * A second MaterialRatingBar, looked up under self_rateBar and kept apart from rateBar.
   */
  @NonNull
  public final MaterialRatingBar selfRateBar;

  @NonNull
  public final View threeRate;

  @NonNull
  public final TextView tvAssessTime;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final TextView tvFake;

  @NonNull
  public final TextView tvFeatureDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateCnt;

  @NonNull
  public final TextView tvRateContent;

  @NonNull
  public final TextView tvRateDesc;

  @NonNull
  public final TextView tvSelfRate;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View twoRate;

  /**
   * Private, so instances come only from bind. It stores each argument in a final field without
   * checking it, relying on bind having already rejected every null lookup.
   */
  private LayoutPdtAssessBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout container,
      @NonNull View fiveRate, @NonNull FrameLayout flContainer, @NonNull View fourRate,
      @NonNull CircleImageView ivAvatar, @NonNull LinearLayout ll1Rate,
      @NonNull LinearLayout ll2Rate, @NonNull LinearLayout ll3Rate, @NonNull LinearLayout ll4Rate,
      @NonNull LinearLayout ll5Rate, @NonNull LinearLayout llTips, @NonNull View oneRate,
      @NonNull MaterialRatingBar rateBar, @NonNull RelativeLayout rateContainer,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlSelfRateContainer,
      @NonNull RecyclerView rvRateContainer, @NonNull MaterialRatingBar selfRateBar,
      @NonNull View threeRate, @NonNull TextView tvAssessTime, @NonNull TextView tvCart,
      @NonNull TextView tvFake, @NonNull TextView tvFeatureDesc, @NonNull TextView tvName,
      @NonNull TextView tvRate, @NonNull TextView tvRateCnt, @NonNull TextView tvRateContent,
      @NonNull TextView tvRateDesc, @NonNull TextView tvSelfRate, @NonNull TextView tvTips,
      @NonNull View twoRate) {
    // Each field is assigned exactly once here, so the references a binding holds never change
    // after bind returns.
    this.rootView = rootView;
    this.container = container;
    this.fiveRate = fiveRate;
    this.flContainer = flContainer;
    this.fourRate = fourRate;
    this.ivAvatar = ivAvatar;
    this.ll1Rate = ll1Rate;
    this.ll2Rate = ll2Rate;
    this.ll3Rate = ll3Rate;
    this.ll4Rate = ll4Rate;
    this.ll5Rate = ll5Rate;
    this.llTips = llTips;
    this.oneRate = oneRate;
    this.rateBar = rateBar;
    this.rateContainer = rateContainer;
    this.rlContainer = rlContainer;
    this.rlSelfRateContainer = rlSelfRateContainer;
    this.rvRateContainer = rvRateContainer;
    this.selfRateBar = selfRateBar;
    this.threeRate = threeRate;
    this.tvAssessTime = tvAssessTime;
    this.tvCart = tvCart;
    this.tvFake = tvFake;
    this.tvFeatureDesc = tvFeatureDesc;
    this.tvName = tvName;
    this.tvRate = tvRate;
    this.tvRateCnt = tvRateCnt;
    this.tvRateContent = tvRateContent;
    this.tvRateDesc = tvRateDesc;
    this.tvSelfRate = tvSelfRate;
    this.tvTips = tvTips;
    this.twoRate = twoRate;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout params from the root's XML layout attributes,
   * and the returned root belongs to no container until the caller adds it.
   */
  @NonNull
  public static LayoutPdtAssessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lets the inflater build layout params that fit it. Attaching is done separately below,
   * so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static LayoutPdtAssessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching, so it returns the layout root rather than
    // parent; bind needs that root.
    View root = inflater.inflate(R.layout.layout_pdt_assess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated root passes through the same checks as any view handed to bind directly.
    return bind(root);
  }

  /**
   * The 31 lookups run in alphabetical order of field name, from container to twoRate. The method
   * returns from inside the labeled block only when every one succeeds.
   */
  @NonNull
  public static LayoutPdtAssessBinding bind(@NonNull View rootView) {
    // Set before each lookup and read after the labeled block only when a lookup failed, so at
    // that point it names the first missing view.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw below.
    missingId: {
      id = R.id.container;
      // findChildViewById searches the views below rootView, not rootView itself. A view with this
      // id but another class fails the cast to RelativeLayout with ClassCastException, not with
      // the missing-view error.
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Worked case: if container is found but five_rate is not, id still holds R.id.five_rate
      // when the break runs, so the message names five_rate and the 29 later ids are never
      // checked.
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

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.one_rate;
      View oneRate = ViewBindings.findChildViewById(rootView, id);
      if (oneRate == null) {
        break missingId;
      }

      // R.id values are shared across the app, and the collect item layout uses this same id. Each
      // search stays under its own root, so the two bindings never find each other's view.
      id = R.id.rateBar;
      MaterialRatingBar rateBar = ViewBindings.findChildViewById(rootView, id);
      if (rateBar == null) {
        break missingId;
      }

      id = R.id.rate_container;
      RelativeLayout rateContainer = ViewBindings.findChildViewById(rootView, id);
      if (rateContainer == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rl_self_rate_container;
      RelativeLayout rlSelfRateContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlSelfRateContainer == null) {
        break missingId;
      }

      id = R.id.rv_rate_container;
      RecyclerView rvRateContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvRateContainer == null) {
        break missingId;
      }

      id = R.id.self_rateBar;
      MaterialRatingBar selfRateBar = ViewBindings.findChildViewById(rootView, id);
      if (selfRateBar == null) {
        break missingId;
      }

      id = R.id.three_rate;
      View threeRate = ViewBindings.findChildViewById(rootView, id);
      if (threeRate == null) {
        break missingId;
      }

      id = R.id.tv_assess_time;
      TextView tvAssessTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessTime == null) {
        break missingId;
      }

      id = R.id.tv_cart;
      TextView tvCart = ViewBindings.findChildViewById(rootView, id);
      if (tvCart == null) {
        break missingId;
      }

      id = R.id.tv_fake;
      TextView tvFake = ViewBindings.findChildViewById(rootView, id);
      if (tvFake == null) {
        break missingId;
      }

      id = R.id.tv_feature_desc;
      TextView tvFeatureDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.tv_rate_content;
      TextView tvRateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRateContent == null) {
        break missingId;
      }

      id = R.id.tv_rate_desc;
      TextView tvRateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRateDesc == null) {
        break missingId;
      }

      id = R.id.tv_self_rate;
      TextView tvSelfRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfRate == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Last lookup; only once twoRate is found are all 31 children known to be present.
      id = R.id.two_rate;
      View twoRate = ViewBindings.findChildViewById(rootView, id);
      if (twoRate == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a LinearLayout. A root of another class
      // throws ClassCastException here, even though all child lookups succeeded.
      return new LayoutPdtAssessBinding((LinearLayout) rootView, container, fiveRate, flContainer,
          fourRate, ivAvatar, ll1Rate, ll2Rate, ll3Rate, ll4Rate, ll5Rate, llTips, oneRate,
          rateBar, rateContainer, rlContainer, rlSelfRateContainer, rvRateContainer, selfRateBar,
          threeRate, tvAssessTime, tvCart, tvFake, tvFeatureDesc, tvName, tvRate, tvRateCnt,
          tvRateContent, tvRateDesc, tvSelfRate, tvTips, twoRate);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name. If tv_tips
    // were the first missing view, the message would end with id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException. When several ids are missing, only the first one in
    // lookup order appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
