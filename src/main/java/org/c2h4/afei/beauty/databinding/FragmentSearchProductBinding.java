/*
 * Wraps the fragment_search_product layout in one object whose public final fields hold its views.
 * Either inflate overload inflates the layout and passes the root to bind; a root inflated
 * elsewhere can go to bind directly. bind looks up seventeen children by id in declaration order
 * and abandons the whole binding at the first absent one. The root itself, cast to
 * CoordinatorLayout, fills both rootView and coordinatorRoot, and only a fully found set reaches
 * the private constructor.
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

public final class FragmentSearchProductBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it refers to the same view as coordinatorRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorRoot;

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

  /**
   * Typed RelativeLayout, while ll_filter, ll_price and ll_score are LinearLayout.
   * findChildViewById returns whatever type the assignment asks for, so a layout that declares
   * another view class under ll_order fails in bind with ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  public final RelativeLayout llOrder;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvHot;

  /**
   * Private, so an instance only comes out of bind with all nineteen references non-null.
   */
  private FragmentSearchProductBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorRoot,
      @NonNull View divider, @NonNull ImageView ivFilter, @NonNull GifImageView ivHolder,
      @NonNull ImageView ivPriceAsc, @NonNull ImageView ivPriceDesc,
      @NonNull ImageView ivScoreAsc, @NonNull ImageView ivScoreDesc, @NonNull LinearLayout llFilter,
      @NonNull RelativeLayout llOrder, @NonNull LinearLayout llPrice, @NonNull LinearLayout llScore,
      @NonNull RelativeLayout rlEmpty, @NonNull RecyclerView rvContainer, @NonNull TextView tvAll,
      @NonNull TextView tvFilter, @NonNull TextView tvHot) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorRoot = coordinatorRoot;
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
    this.rvContainer = rvContainer;
    this.tvAll = tvAll;
    this.tvFilter = tvFilter;
    this.tvHot = tvHot;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is built without a container's layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true inflate would return parent,
    // and bind would then search and cast parent instead of the layout's CoordinatorLayout. A
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_search_product, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The cast comes after the appBarLayout lookup. A root that lacks app_bar_layout is
      // therefore reported as a missing view, while a root of the wrong type with that child
      // present throws ClassCastException here.
      CoordinatorLayout coordinatorRoot = (CoordinatorLayout) rootView;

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

      // Reached only after all seventeen lookups succeed. The root is cast again for rootView,
      // yielding the same object already held in coordinatorRoot.
      return new FragmentSearchProductBinding((CoordinatorLayout) rootView, appBarLayout,
          coordinatorRoot, divider, ivFilter, ivHolder, ivPriceAsc, ivPriceDesc, ivScoreAsc,
          ivScoreDesc, llFilter, llOrder, llPrice, llScore, rlEmpty, rvContainer, tvAll, tvFilter,
          tvHot);
    }
    // Only a break leads here, so id names the first lookup that failed. For example, with the
    // first eight views found and ll_filter absent, id is R.id.ll_filter, and the later ids from
    // ll_order to tv_hot are never looked up. Each call therefore reports at most one missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
