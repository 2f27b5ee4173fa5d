/*
 * Gives typed access to sixteen views of the activity_classify_detail layout: five ImageViews,
 * five RelativeLayouts, two LinearLayouts, three TextViews and a RecyclerView. The inflate
 * overloads inflate the layout and call bind, which resolves every child by id in a fixed order.
 * bind either returns a binding with all references set or throws naming the first id it could not
 * find, so no field of a built binding is null.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class ActivityClassifyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAsc;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final ImageView ivRateAsc;

  @NonNull
  public final ImageView ivRateDesc;

  /**
   * Held as RelativeLayout. bind casts the view found under ll_order to that type, so a different
   * view class there fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llOrder;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final RelativeLayout mainToolbar;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlSuit;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final RelativeLayout toolSearch;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root plus sixteen children in the order bind passes them. Adding or removing a view
   * means changing the fields, this parameter list and the call in bind together.
   */
  private ActivityClassifyDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAsc,
      @NonNull ImageView ivBack, @NonNull ImageView ivDesc, @NonNull ImageView ivRateAsc,
      @NonNull ImageView ivRateDesc, @NonNull RelativeLayout llOrder,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llRate,
      @NonNull RelativeLayout mainToolbar, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlSuit, @NonNull RecyclerView rvContainer,
      @NonNull RelativeLayout toolSearch, @NonNull TextView tvHot, @NonNull TextView tvSum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAsc = ivAsc;
    this.ivBack = ivBack;
    this.ivDesc = ivDesc;
    this.ivRateAsc = ivRateAsc;
    this.ivRateDesc = ivRateDesc;
    this.llOrder = llOrder;
    this.llPrice = llPrice;
    this.llRate = llRate;
    this.mainToolbar = mainToolbar;
    this.rlBack = rlBack;
    this.rlSuit = rlSuit;
    this.rvContainer = rvContainer;
    this.toolSearch = toolSearch;
    this.tvHot = tvHot;
    this.tvSum = tvSum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root is inflated without parent-derived
   * layout params and is not attached.
   */
  @NonNull
  public static ActivityClassifyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflate call, so inflate returns the new root rather than
   * the parent and bind works on that root. Attaching happens separately through addView;
   * attachToParent true with a null parent reaches addView on null.
   */
  @NonNull
  public static ActivityClassifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_classify_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassifyDetailBinding bind(@NonNull View rootView) {
    // The labeled block is a shared failure exit: each missing view breaks out with id still set
    // to that view's id. Lookups stop at the first miss, so if iv_desc and tv_hot are both absent,
    // the message names only iv_desc.
    int id;
    missingId: {
      id = R.ViewIds.iv_asc;
      ImageView ivAsc = ViewBindings.findChildViewById(rootView, id);
      if (ivAsc == null) {
        break missingId;
      }

      id = R.ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.ViewIds.iv_desc;
      ImageView ivDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.ViewIds.iv_rate_asc;
      ImageView ivRateAsc = ViewBindings.findChildViewById(rootView, id);
      if (ivRateAsc == null) {
        break missingId;
      }

      id = R.ViewIds.iv_rate_desc;
      ImageView ivRateDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivRateDesc == null) {
        break missingId;
      }

      id = R.ViewIds.ll_order;
      RelativeLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.ViewIds.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.ViewIds.ll_rate;
      LinearLayout llRate = ViewBindings.findChildViewById(rootView, id);
      if (llRate == null) {
        break missingId;
      }

      id = R.ViewIds.main_toolbar;
      RelativeLayout mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.ViewIds.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.ViewIds.rl_suit;
      RelativeLayout rlSuit = ViewBindings.findChildViewById(rootView, id);
      if (rlSuit == null) {
        break missingId;
      }

      id = R.ViewIds.rv_container;
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.ViewIds.tool_search;
      RelativeLayout toolSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolSearch == null) {
        break missingId;
      }

      id = R.ViewIds.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.ViewIds.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of rootView assumes the layout's top element is a LinearLayout.
      return new ActivityClassifyDetailBinding((LinearLayout) rootView, ivAsc, ivBack, ivDesc,
          ivRateAsc, ivRateDesc, llOrder, llPrice, llRate, mainToolbar, rlBack, rlSuit, rvContainer,
          toolSearch, tvHot, tvSum, tvTitle);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry. It
    // throws Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
