/*
 * Binds a shop row: a LinearLayout root holding two ImageViews, two inner LinearLayouts and three
 * TextViews, each reached through a final field. Both inflate overloads funnel into bind, which
 * performs seven lookups in order. bind returns a new binding only when every lookup finds a view;
 * otherwise it throws, naming the first id that came back null.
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

public final class LayoutPdtShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ImageView shopLogo;

  @NonNull
  public final LinearLayout goLookLayout;

  @NonNull
  public final LinearLayout shopDetailLayout;

  @NonNull
  public final TextView officialUrl;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView shopName;

  private LayoutPdtShopBinding(@NonNull LinearLayout rootView, @NonNull ImageView productImage,
      @NonNull ImageView shopLogo, @NonNull LinearLayout goLookLayout,
      @NonNull LinearLayout shopDetailLayout, @NonNull TextView officialUrl,
      @NonNull TextView productName, @NonNull TextView shopName) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.shopLogo = shopLogo;
    this.goLookLayout = goLookLayout;
    this.shopDetailLayout = shopDetailLayout;
    this.officialUrl = officialUrl;
    this.productName = productName;
    this.shopName = shopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdtShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is inflated without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdtShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pdt_shop, parent, false);
    // Attaching needs a non-null parent. The root is added only after inflation, so bind always
    // receives the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPdtShopBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // If iv_pdt, iv_shop_logo and ll_go_look are found but ll_shop_detail is not, id holds
    // ll_shop_detail's id at the break and the last three lookups are skipped.
    missingId: {
      id = R.ViewIds.iv_pdt;
      ImageView productImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.ViewIds.iv_shop_logo;
      ImageView shopLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shopLogo == null) {
        break missingId;
      }

      id = R.ViewIds.ll_go_look;
      LinearLayout goLookLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (goLookLayout == null) {
        break missingId;
      }

      id = R.ViewIds.ll_shop_detail;
      LinearLayout shopDetailLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shopDetailLayout == null) {
        break missingId;
      }

      id = R.ViewIds.tv_official_url;
      TextView officialUrl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (officialUrl == null) {
        break missingId;
      }

      id = R.ViewIds.tv_pdt_name;
      TextView productName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.ViewIds.tv_shop_name;
      TextView shopName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      // Several arguments share a type: productImage and shopLogo, goLookLayout and
      // shopDetailLayout, and the three TextViews. The argument order must therefore match the
      // constructor's, or views land in the wrong fields without a compile error.
      return new LayoutPdtShopBinding((LinearLayout) rootView, productImage, shopLogo, goLookLayout,
          shopDetailLayout, officialUrl, productName, shopName);
    }
    // The name comes from the resources of the root's own context, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
