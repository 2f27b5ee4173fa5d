/*
 * Binds other_kind_fragment_layout, a RelativeLayout root with six required children, including a
 * pull-to-refresh list, an order bar with two text views and a back-to-top image. inflate builds
 * the tree from the resource and passes the root to bind. bind looks up each id in a fixed order
 * inside a labeled block. The first one missing ends the block and is reported by resource name in
 * a NullPointerException.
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

public final class OtherKindFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final ImageView backToTop;

  /**
   * Bound as a plain View, so any view class under the divider id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llOrder;

  /**
   * Typed to the pull-to-refresh library's recycler view class, so the layout must place that
   * class under pull_to_refresh_container.
   */
  @NonNull
  public final PullToRefreshRecyclerView pullToRefreshContainer;

  @NonNull
  public final TextView tvOrderHot;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  private final RelativeLayout rootView;

  private OtherKindFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backToTop, @NonNull View divider, @NonNull LinearLayout llOrder,
      @NonNull PullToRefreshRecyclerView pullToRefreshContainer, @NonNull TextView tvOrderHot,
      @NonNull TextView tvOrderTime) {
    this.rootView = rootView;
    this.backToTop = backToTop;
    this.divider = divider;
    this.llOrder = llOrder;
    this.pullToRefreshContainer = pullToRefreshContainer;
    this.tvOrderHot = tvOrderHot;
    this.tvOrderTime = tvOrderTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherKindFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherKindFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params while inflating. Attaching is done below and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.other_kind_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherKindFragmentLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    // Exiting with break skips the constructor call and lands on the throw with id still set.
    missingId: {
      id = R.ViewIds.back_to_top;
      ImageView backToTop = ViewBindings.findChildViewById(rootView, id);
      if (backToTop == null) {
        break missingId;
      }

      // The lookup order fixes which id is reported: with divider and tv_order_time both absent,
      // the message names divider.
      id = R.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.ViewIds.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      // A view of a different class under this id throws ClassCastException instead of taking the
      // missing-view path.
      id = R.ViewIds.pull_to_refresh_container;
      PullToRefreshRecyclerView pullToRefreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshContainer == null) {
        break missingId;
      }

      id = R.ViewIds.tv_order_hot;
      TextView tvOrderHot = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHot == null) {
        break missingId;
      }

      id = R.ViewIds.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      // Each of the six children is non-null here, so the binding never holds a null field.
      return new OtherKindFragmentLayoutBinding((RelativeLayout) rootView, backToTop, divider,
          llOrder, pullToRefreshContainer, tvOrderHot, tvOrderTime);
    }
    // id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
