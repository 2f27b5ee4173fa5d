/*
 * Binds the layout_brand_hall_home_hot_cell tree, exposing its FrameLayout root, an ImageView and
 * a TextView. The inflate overloads create the view tree and delegate to bind. bind resolves both
 * children in turn and throws NullPointerException naming the first ID not found, so a returned
 * binding always has both fields set.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutBrandHallHomeHotCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView flower;

  @NonNull
  public final TextView rankValue;

  private LayoutBrandHallHomeHotCellBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView flower, @NonNull TextView rankValue) {
    this.rootView = rootView;
    this.flower = flower;
    this.rankValue = rankValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrandHallHomeHotCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrandHallHomeHotCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the cell root rather than the parent. The
    // parent, when given, only shapes layout params, and asking to attach with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.layout_brand_hall_home_hot_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrandHallHomeHotCellBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error names the first missing view.
    int id;
    // Leaving the block by break skips the return and reaches the throw with id still holding the
    // ID that failed. For example, if iv_flower is missing, the message names iv_flower even when
    // tv_rank_value is missing too, because the second lookup never runs.
    missingId: {
      id = R.id.iv_flower;
      ImageView flower = ViewBindings.findChildViewById(rootView, id);
      if (flower == null) {
        break missingId;
      }

      id = R.id.tv_rank_value;
      TextView rankValue = ViewBindings.findChildViewById(rootView, id);
      if (rankValue == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root is cast to FrameLayout and the views are
      // passed in constructor order.
      return new LayoutBrandHallHomeHotCellBinding((FrameLayout) rootView, flower, rankValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
