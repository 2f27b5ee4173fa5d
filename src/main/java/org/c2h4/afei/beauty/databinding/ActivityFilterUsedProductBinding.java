/*
 * Binds the used-product filter screen by inflating R.layout.activity_filter_used_product and
 * resolving its twenty-four required child views in one pass. The two inflate overloads feed bind,
 * which checks each child in turn and then calls the private constructor, which only stores what
 * bind found. Callers read the views through public final fields and the RelativeLayout root
 * through getRoot. Among the views are an app bar inside a coordinator layout, a search field with
 * a delete icon and a suggestion list, sort icons for price and score, filter controls, an
 * empty-state container and the main result list. No instance exists unless every one of these
 * views was found with the expected class.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import org.c2h4.afei.beauty.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityFilterUsedProductBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose covariant return type gives callers the RelativeLayout
   * directly.
   */
  private final RelativeLayout rootView;

  public final AppBarLayout appBarLayout;

  public final CoordinatorLayout coordinatorLayout;

  public final View divider;

  public final View divider1;

  public final EditText etContainer;

  public final ImageView ivDelete;

  public final ImageView ivFilter;

  /**
   * Typed as GifImageView from the pl.droidsonroids.gif library, so bind's cast requires the
   * layout to declare that class under iv_holder, not a plain ImageView.
   */
  public final GifImageView ivHolder;

  /**
   * The four sort icons are separate fields, one per direction for price and score. Code that
   * toggles sort order picks among them; there is no shared state object.
   */
  public final ImageView ivPriceAsc;

  public final ImageView ivPriceDesc;

  public final ImageView ivScoreAsc;

  public final ImageView ivScoreDesc;

  public final LinearLayout llFilter;

  /**
   * Declared as a RelativeLayout despite its ll prefix. bind casts R.id.ll_order to
   * RelativeLayout, so changing the layout element's class means changing this field, the
   * constructor parameter and that cast together.
   */
  public final RelativeLayout llOrder;

  public final LinearLayout llPrice;

  public final LinearLayout llScore;

  public final RelativeLayout rlEmpty;

  public final RelativeLayout rlSearchContainer;

  /**
   * Both this list and rvContainer are required, so each must be present in the layout even if
   * only one is shown at a time.
   */
  public final RecyclerView rvAssociationContainer;

  public final RecyclerView rvContainer;

  public final TextView tvAll;

  public final TextView tvCancel;

  public final TextView tvFilter;

  public final TextView tvHot;

  /**
   * Private, so only bind builds instances. Many parameters share a type (six ImageViews, five
   * RelativeLayouts, four TextViews), so a swapped argument would still compile and silently bind
   * the wrong view.
   */
  private ActivityFilterUsedProductBinding(RelativeLayout rootView,
      AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout,
      View divider, View divider1, EditText etContainer,
      ImageView ivDelete, ImageView ivFilter, GifImageView ivHolder,
      ImageView ivPriceAsc, ImageView ivPriceDesc, ImageView ivScoreAsc,
      ImageView ivScoreDesc, LinearLayout llFilter,
      RelativeLayout llOrder, LinearLayout llPrice, LinearLayout llScore,
      RelativeLayout rlEmpty, RelativeLayout rlSearchContainer,
      RecyclerView rvAssociationContainer, RecyclerView rvContainer,
      TextView tvAll, TextView tvCancel, TextView tvFilter,
      TextView tvHot) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.divider = divider;
    this.divider1 = divider1;
    this.etContainer = etContainer;
    this.ivDelete = ivDelete;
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
    this.rlSearchContainer = rlSearchContainer;
    this.rvAssociationContainer = rvAssociationContainer;
    this.rvContainer = rvContainer;
    this.tvAll = tvAll;
    this.tvCancel = tvCancel;
    this.tvFilter = tvFilter;
    this.tvHot = tvHot;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment. The returned root has no parent layout params
   * until the caller adds it to a container.
   */
  public static ActivityFilterUsedProductBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFilterUsedProductBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the inflated RelativeLayout itself. A
    // non-null parent is used only to build layout params.
    View root = inflater.inflate(R.layout.activity_filter_used_product, parent, false);
    if (attachToParent) {
      // Manual attach keeps root as the inflated view. A null parent with attachToParent set to
      // true is not handled here, so callers must pass a parent in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root view, but the final cast requires a RelativeLayout. Each lookup's cast
   * requires the matching class, so a mismatch throws ClassCastException rather than the
   * missing-view error.
   */
  public static ActivityFilterUsedProductBinding bind(View rootView) {
    // Look up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups follow the fields' order, and the first absent ID wins. Example: if the layout
      // lacks both iv_filter and tv_hot, id stops at R.id.iv_filter and tv_hot is never checked.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      // The two dividers are taken as plain View, so any view class is accepted for them.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.et_container;
      EditText etContainer = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etContainer == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_holder;
      GifImageView ivHolder = (GifImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHolder == null) {
        break missingId;
      }

      id = R.id.iv_price_asc;
      ImageView ivPriceAsc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPriceAsc == null) {
        break missingId;
      }

      id = R.id.iv_price_desc;
      ImageView ivPriceDesc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPriceDesc == null) {
        break missingId;
      }

      id = R.id.iv_score_asc;
      ImageView ivScoreAsc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivScoreAsc == null) {
        break missingId;
      }

      id = R.id.iv_score_desc;
      ImageView ivScoreDesc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivScoreDesc == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_order;
      RelativeLayout llOrder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rl_search_container;
      RelativeLayout rlSearchContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSearchContainer == null) {
        break missingId;
      }

      id = R.id.rv_association_container;
      RecyclerView rvAssociationContainer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAssociationContainer == null) {
        break missingId;
      }

      id = R.id.rv_container;
      RecyclerView rvContainer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter list exactly, since the
      // compiler cannot catch swaps between same-typed views such as ivPriceAsc and ivPriceDesc.
      return new ActivityFilterUsedProductBinding((RelativeLayout) rootView, appBarLayout,
          coordinatorLayout, divider, divider1, etContainer, ivDelete, ivFilter, ivHolder,
          ivPriceAsc, ivPriceDesc, ivScoreAsc, ivScoreDesc, llFilter, llOrder, llPrice, llScore,
          rlEmpty, rlSearchContainer, rvAssociationContainer, rvContainer, tvAll, tvCancel,
          tvFilter, tvHot);
    }
    // Reached only by a break, so id holds the first missing ID. getResourceName turns it into a
    // readable name, for example one ending in id/rv_container, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
