/*
 * Holds typed references to the eleven required children of
 * R.layout.activity_custom_recommend_more, whose root is a LinearLayout. One of them is a
 * PullToRefreshRecyclerView from the pull-to-refresh library. inflate creates the tree and passes
 * its root to bind. bind looks up every id in a fixed order and hands the results to the private
 * constructor. The first view it cannot find stops it with a NullPointerException that names the
 * id.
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

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import org.c2h4.afei.beauty.R;

public final class ActivityCustomRecommendMoreBinding implements ViewBinding {
  /**
   * Handed out by getRoot. Its type is fixed by the cast in bind, which fails for a root that is
   * not a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAsc;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout mainToolbar;

  /**
   * Typed as the library's PullToRefreshRecyclerView. The id must name a view of that class, or
   * the lookup's inferred cast throws a ClassCastException.
   */
  @NonNull
  public final PullToRefreshRecyclerView pullToRefreshContainer;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvTitle;

  private ActivityCustomRecommendMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAsc, @NonNull ImageView ivBack, @NonNull ImageView ivDesc,
      @NonNull LinearLayout llOrder, @NonNull LinearLayout llPrice,
      @NonNull RelativeLayout mainToolbar,
      @NonNull PullToRefreshRecyclerView pullToRefreshContainer, @NonNull RelativeLayout rlBack,
      @NonNull TextView tvHot, @NonNull TextView tvMatch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAsc = ivAsc;
    this.ivBack = ivBack;
    this.ivDesc = ivDesc;
    this.llOrder = llOrder;
    this.llPrice = llPrice;
    this.mainToolbar = mainToolbar;
    this.pullToRefreshContainer = pullToRefreshContainer;
    this.rlBack = rlBack;
    this.tvHot = tvHot;
    this.tvMatch = tvMatch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomRecommendMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is inflated standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomRecommendMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, serves only to build layout params. Attach stays false so the call
    // returns the new root, not the parent.
    View root = inflater.inflate(R.layout.activity_custom_recommend_more, parent, false);
    // Attaching happens here instead, and needs a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomRecommendMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing ends in the exception below.
    int id;
    // Every null result breaks out of this labelled block. The code after it reads id to report
    // which view was missing.
    missingId: {
      id = R.id.iv_asc;
      ImageView ivAsc = ViewBindings.findChildViewById(rootView, id);
      if (ivAsc == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_desc;
      ImageView ivDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      RelativeLayout mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_container;
      // As with the other lookups, the result is cast to the declared type by inference. A view of
      // another class with this id would throw rather than yield null.
      PullToRefreshRecyclerView pullToRefreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshContainer == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_match;
      TextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found views. The arguments must stay in the
      // constructor's parameter order.
      return new ActivityCustomRecommendMoreBinding((LinearLayout) rootView, ivAsc, ivBack, ivDesc,
          llOrder, llPrice, mainToolbar, pullToRefreshContainer, rlBack, tvHot, tvMatch, tvTitle);
    }
    // Turns the first failing id, in lookup order, into its package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
