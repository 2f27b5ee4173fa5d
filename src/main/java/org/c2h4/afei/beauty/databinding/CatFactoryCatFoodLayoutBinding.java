/*
 * Binds cat_factory_cat_food_layout, a LinearLayout root with an ImageView, a top LinearLayout, a
 * RelativeLayout content area and two TextViews. Bind is the one constructor path: it resolves the
 * five IDs in order, and the first that is absent ends the labeled block and is reported by its
 * resource name. Inflate creates the tree, adds it to parent only when asked, then calls bind.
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

import org.c2h4.afei.beauty.R;

public final class CatFactoryCatFoodLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivCatFoodShop;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvCatFoodNum;

  @NonNull
  public final TextView tvCatShopContent;

  /**
   * Private; callers get instances only from bind or inflate, each with every view already
   * resolved.
   */
  private CatFactoryCatFoodLayoutBinding(@NonNull LinearLayout root,
      @NonNull ImageView ivCatFoodShop, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvCatFoodNum,
      @NonNull TextView tvCatShopContent) {
    this.root = root;
    this.ivCatFoodShop = ivCatFoodShop;
    this.llTop = llTop;
    this.rlContent = rlContent;
    this.tvCatFoodNum = tvCatFoodNum;
    this.tvCatShopContent = tvCatShopContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CatFactoryCatFoodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML are ignored and the view
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatFactoryCatFoodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cat_factory_cat_food_layout, parent, false);
    // AttachToParent true requires a non-null parent; a null one throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatFactoryCatFoodLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_cat_food_shop;
      // Casts throw ClassCastException when a view exists under this ID but has another type; only
      // absence leads to the named exception.
      ImageView ivCatFoodShop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCatFoodShop == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_cat_food_num;
      TextView tvCatFoodNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCatFoodNum == null) {
        break missingId;
      }

      id = R.id.tv_cat_shop_content;
      TextView tvCatShopContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCatShopContent == null) {
        break missingId;
      }

      return new CatFactoryCatFoodLayoutBinding((LinearLayout) rootView, ivCatFoodShop, llTop,
          rlContent, tvCatFoodNum, tvCatShopContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
