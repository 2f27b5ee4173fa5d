/*
 * Binds a layout with a ConstraintLayout root holding two image views and three text views. bind
 * looks them up as iv_asc, iv_desc, tv_adopt, tv_hot, tv_price and throws on the first missing
 * one. The inflate overloads inflate the layout, attach it on request and call bind. Fields asc
 * and desc are images while adopt, hot and price are texts, and the constructor orders them by
 * field name rather than by type.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutRecommendInnerOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView asc;

  @NonNull
  public final TextView adopt;

  @NonNull
  public final ImageView desc;

  @NonNull
  public final TextView hot;

  @NonNull
  public final TextView price;

  /**
   * Argument order is asc, adopt, desc, hot, price, which differs from the lookup order in bind;
   * since asc and desc share a type, as do the three text views, swapping two same-typed arguments
   * would still compile and bind the wrong views.
   */
  private LayoutRecommendInnerOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView asc,
      @NonNull TextView adopt, @NonNull ImageView desc, @NonNull TextView hot,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.asc = asc;
    this.adopt = adopt;
    this.desc = desc;
    this.hot = hot;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendInnerOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendInnerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed; the parent only supplies layout params unless attachToParent
    // asks for the explicit addView that follows.
    View root = inflater.inflate(R.layout.layout_recommend_inner_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendInnerOrderBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.ViewIds.iv_asc;
      ImageView asc = ViewBindings.findChildViewById(rootView, id);
      if (asc == null) {
        break missingId;
      }

      id = R.ViewIds.iv_desc;
      ImageView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.ViewIds.tv_adopt;
      TextView adopt = ViewBindings.findChildViewById(rootView, id);
      if (adopt == null) {
        break missingId;
      }

      id = R.ViewIds.tv_hot;
      TextView hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      id = R.ViewIds.tv_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise this cast throws ClassCastException
      // after every child lookup has already succeeded.
      return new LayoutRecommendInnerOrderBinding((ConstraintLayout) rootView, asc, adopt, desc, hot,
          price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
