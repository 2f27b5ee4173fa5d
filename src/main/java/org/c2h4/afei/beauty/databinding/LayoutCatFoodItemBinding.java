/*
 * Binds the layout_cat_food_item layout, a LinearLayout root with two ImageViews and two
 * TextViews. The inflate methods hand the inflated root to bind, which checks disappear,
 * iv_cat_food, tv_cat_food_desc and tv_cat_food_num in that order. The root is also exposed as the
 * public field root, so root and getRoot() return the same LinearLayout.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutCatFoodItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView disappear;

  @NonNull
  public final ImageView ivCatFood;

  /**
   * Not looked up by ID: bind fills it with rootView cast to LinearLayout, the same object held in
   * rootView.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCatFoodDesc;

  @NonNull
  public final TextView tvCatFoodNum;

  private LayoutCatFoodItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView disappear,
      @NonNull ImageView ivCatFood, @NonNull LinearLayout root, @NonNull TextView tvCatFoodDesc,
      @NonNull TextView tvCatFoodNum) {
    this.rootView = rootView;
    this.disappear = disappear;
    this.ivCatFood = ivCatFood;
    this.root = root;
    this.tvCatFoodDesc = tvCatFoodDesc;
    this.tvCatFoodNum = tvCatFoodNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCatFoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCatFoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cat_food_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCatFoodItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.disappear;
      ImageView disappear = ViewBindings.findChildViewById(rootView, id);
      if (disappear == null) {
        break missingId;
      }

      id = R.id.iv_cat_food;
      ImageView ivCatFood = ViewBindings.findChildViewById(rootView, id);
      if (ivCatFood == null) {
        break missingId;
      }

      // Taking the root needs no lookup and cannot be missing, so it sits between the ID checks
      // without touching id. A root that is not a LinearLayout fails here with ClassCastException
      // before the last two lookups run.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_cat_food_desc;
      TextView tvCatFoodDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCatFoodDesc == null) {
        break missingId;
      }

      id = R.id.tv_cat_food_num;
      TextView tvCatFoodNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCatFoodNum == null) {
        break missingId;
      }

      // rootView is cast again for the constructor's first argument, so rootView and root end up
      // referencing the same view.
      return new LayoutCatFoodItemBinding((LinearLayout) rootView, disappear, ivCatFood, root,
          tvCatFoodDesc, tvCatFoodNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
