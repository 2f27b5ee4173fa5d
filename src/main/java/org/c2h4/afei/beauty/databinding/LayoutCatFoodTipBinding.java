/*
 * Binds the layout_cat_food_tip layout, a FrameLayout root with one ImageView and three TextViews.
 * Both inflate methods end in bind, which resolves iv_food, tv_cat, tv_food and tv_food_kind in
 * order. It throws, naming the first that is missing, so a returned binding has every field set.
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

public final class LayoutCatFoodTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFood;

  @NonNull
  public final TextView tvCat;

  @NonNull
  public final TextView tvFood;

  @NonNull
  public final TextView tvFoodKind;

  private LayoutCatFoodTipBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivFood,
      @NonNull TextView tvCat, @NonNull TextView tvFood, @NonNull TextView tvFoodKind) {
    this.rootView = rootView;
    this.ivFood = ivFood;
    this.tvCat = tvCat;
    this.tvFood = tvFood;
    this.tvFoodKind = tvFoodKind;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCatFoodTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without parent layout params and left unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCatFoodTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cat_food_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCatFoodTipBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_food;
      ImageView ivFood = ViewBindings.findChildViewById(rootView, id);
      if (ivFood == null) {
        break missingId;
      }

      id = R.id.tv_cat;
      TextView tvCat = ViewBindings.findChildViewById(rootView, id);
      if (tvCat == null) {
        break missingId;
      }

      id = R.id.tv_food;
      // tv_food and tv_food_kind are separate IDs, each looked up on its own, so renaming one in
      // the layout breaks only its own lookup.
      TextView tvFood = ViewBindings.findChildViewById(rootView, id);
      if (tvFood == null) {
        break missingId;
      }

      id = R.id.tv_food_kind;
      TextView tvFoodKind = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodKind == null) {
        break missingId;
      }

      return new LayoutCatFoodTipBinding((FrameLayout) rootView, ivFood, tvCat, tvFood, tvFoodKind);
    }
    // Reached only after a break. For example, if all but tv_food_kind are present, id holds
    // R.id.tv_food_kind and its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
