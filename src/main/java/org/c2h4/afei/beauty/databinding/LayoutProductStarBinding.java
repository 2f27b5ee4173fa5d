/*
 * Binds a RelativeLayout root holding a MaterialRatingBar, a like icon, a like container, a
 * like-number text, and cart and date texts. Both inflate overloads end in bind, which finds six
 * children by id and returns the binding only when none is null.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.c2h4.afei.beauty.R;

public final class LayoutProductStarBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView cart;

  public final TextView date;

  /**
   * like (iv_like) and likeLayout (ll_like) are both required, and bind checks iv_like first.
   */
  public final ImageView like;

  public final TextView likeNum;

  public final LinearLayout likeLayout;

  /**
   * Declared as MaterialRatingBar. The view under rateBar must be of that class, since the
   * assignment in bind casts the generic lookup result.
   */
  public final MaterialRatingBar rateBar;

  private LayoutProductStarBinding(RelativeLayout rootView, TextView cart,
      TextView date, ImageView like, TextView likeNum,
      LinearLayout likeLayout, MaterialRatingBar rateBar) {
    this.rootView = rootView;
    this.cart = cart;
    this.date = date;
    this.like = like;
    this.likeNum = likeNum;
    this.likeLayout = likeLayout;
    this.rateBar = rateBar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutProductStarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutProductStarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Detached inflate. For attachToParent true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.layout_product_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutProductStarBinding bind(View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      // This id keeps its camelCase form, unlike the snake_case ids around it, so it is referenced
      // as R.id.rateBar.
      id = R.id.rateBar;
      MaterialRatingBar rateBar = ViewBindings.findChildViewById(rootView, id);
      if (rateBar == null) {
        break missingId;
      }

      id = R.id.tv_cart;
      TextView cart = ViewBindings.findChildViewById(rootView, id);
      if (cart == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      return new LayoutProductStarBinding((RelativeLayout) rootView, cart, date, like, likeNum,
          likeLayout, rateBar);
    }
    // Example: a layout lacking tv_cart passes the first three lookups, leaves id at R.id.tv_cart
    // and throws with a message ending id/tv_cart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
