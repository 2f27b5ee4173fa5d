/*
 * Wraps a view tree inflated from activity_search_more_product and exposes its named views as
 * final fields, so callers reach them without repeated lookups. Callers get an instance from
 * inflate, which inflates the layout and hands it to bind, or from bind directly on a tree they
 * already hold. The constructor is private, so bind is the only place an instance is built. bind
 * resolves each view by ID in a fixed order and throws a NullPointerException naming the first ID
 * it cannot find. The root is a LinearLayout, and contentLayout is that same root object rather
 * than a separate child.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import org.c2h4.afei.beauty.R;

import pl.droidsonroids.gif.GifImageView;

/**
* A view binding for the resource layout/activity_search_more_product.xml that allows to interact with views without findViewById().
*/
public final class ActivitySearchMoreProductBinding implements ViewBinding {
  /**
   * Top of the inflated tree; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final GifImageView ivHolder;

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

  @NonNull
  public final RelativeLayout llOrder;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final RelativeLayout rlEmpty;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by an ID
   * lookup, so it can never be reported missing.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvHot;

  private ActivitySearchMoreProductBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull View divider, @NonNull ImageView ivFilter, @NonNull GifImageView ivHolder,
      @NonNull ImageView ivPriceAsc, @NonNull ImageView ivPriceDesc, @NonNull ImageView ivScoreAsc,
      @NonNull ImageView ivScoreDesc, @NonNull LinearLayout llFilter,
      @NonNull RelativeLayout llOrder, @NonNull LinearLayout llPrice, @NonNull LinearLayout llScore,
      @NonNull RelativeLayout rlEmpty, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView rvContainer, @NonNull TextView tvAll, @NonNull TextView tvFilter,
      @NonNull TextView tvHot) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.divider = divider;
    this.ivFilter = ivFilter;
    this.ivHolder = ivHolder;
    this.ivPriceAsc = ivPriceAsc;
    this.ivPriceDesc = ivPriceDesc;
    this.ivScoreAsc = ivScoreAsc;
    this.ivScoreDesc = ivScoreDesc;
    this.llFilter = llFilter;
    this.llOrder = llOrder;
    this.llPrice = llPrice;
    this.llScore = llScore;
    this.rlEmpty = rlEmpty;
    this.contentLayout = contentLayout;
    this.rvContainer = rvContainer;
    this.tvAll = tvAll;
    this.tvFilter = tvFilter;
    this.tvHot = tvHot;
  }

  /**
   * Returns the view to pass to setContentView or add to a container; its static type is
   * LinearLayout, narrower than the View the interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and its own layout_
   * attributes from the XML are dropped.
   */
  @NonNull
  public static ActivitySearchMoreProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the layout root, which bind needs;
    // with true it would return parent instead, and parent here only supplies layout params.
    View root = inflater.inflate(R.layout.activity_search_more_product, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMoreProductBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    // id is declared outside the labelled block so that after a break it still holds the ID whose
    // lookup failed, which the exception below reads.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById is generic, so a view found under this ID but of another class fails
      // with ClassCastException at this assignment, not with the missing-view message.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_holder;
      GifImageView ivHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivHolder == null) {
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

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      // This cast runs before the lookups that follow, so a root that is not a LinearLayout throws
      // ClassCastException here even if a later ID is also missing.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.rv_container;
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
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

      // Reached only when every lookup succeeded; arguments must follow the constructor's order,
      // since many share a type and a swap would still compile.
      return new ActivitySearchMoreProductBinding((LinearLayout) rootView, appBarLayout,
          coordinatorLayout, divider, ivFilter, ivHolder, ivPriceAsc, ivPriceDesc, ivScoreAsc,
          ivScoreDesc, llFilter, llOrder, llPrice, llScore, rlEmpty, contentLayout, rvContainer,
          tvAll, tvFilter, tvHot);
    }
    // getResourceName turns the numeric ID into its full name, so a missing tv_hot yields a
    // message ending in package:id/tv_hot; lookups run top to bottom, so only the first missing ID
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
