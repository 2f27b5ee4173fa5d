/*
 * Holds the inflated layout_brand_hall_home_buy_back_cell tree: a FrameLayout root and one
 * required TextView. Both inflate overloads build the tree and pass its root to bind. bind looks
 * the TextView up and either returns a binding or throws, so a returned binding always has
 * rankValue set.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutBrandHallHomeBuyBackCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView rankValue;

  private LayoutBrandHallHomeBuyBackCellBinding(@NonNull FrameLayout rootView,
      @NonNull TextView rankValue) {
    this.rootView = rootView;
    this.rankValue = rankValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrandHallHomeBuyBackCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrandHallHomeBuyBackCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the cell root itself. A non-null
    // parent only supplies layout params. Attaching happens through addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_brand_hall_home_buy_back_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrandHallHomeBuyBackCellBinding bind(@NonNull View rootView) {
    TextView rankValue = ViewBindings.findChildViewById(rootView, R.id.tv_rank_value);
    // Only one view is required, so the error can name its ID directly, producing a message of the
    // form "Missing required view with ID: <package>:id/tv_rank_value".
    if (rankValue == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_rank_value);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout's root is a FrameLayout; any other root type fails here with
    // ClassCastException.
    return new LayoutBrandHallHomeBuyBackCellBinding((FrameLayout) rootView, rankValue);
  }
}
