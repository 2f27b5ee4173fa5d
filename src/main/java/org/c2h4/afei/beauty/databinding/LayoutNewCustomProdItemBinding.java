/*
 * Binds the layout_new_custom_prod_item tree: a ConstraintLayout root with a FrameLayout wrapper,
 * an ImageView and three TextViews for SKU, subtitle and title. bind resolves the five IDs in a
 * fixed order and returns a binding only when all are present; otherwise it throws a
 * NullPointerException naming the first absent ID. LayoutNewCustomProdBinding reaches this class
 * through bind on its prod child.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutNewCustomProdItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView image;

  public final FrameLayout prodWrapper;

  public final TextView sku;

  public final TextView subTitle;

  public final TextView title;

  /**
   * The constructor takes prodWrapper before image, matching lookup order rather than field order,
   * followed by three TextView parameters in a row. Swapping sku, subTitle or title in a call
   * would still compile but bind the wrong views.
   */
  private LayoutNewCustomProdItemBinding(ConstraintLayout rootView,
      FrameLayout prodWrapper, ImageView image, TextView sku,
      TextView subTitle, TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.prodWrapper = prodWrapper;
    this.sku = sku;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutNewCustomProdItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutNewCustomProdItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_new_custom_prod_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutNewCustomProdItemBinding bind(View rootView) {
    int id;
    missingId: {
      // fl_prod_wrapper is checked first, so if both it and iv_prod were absent the message would
      // name fl_prod_wrapper.
      id = R.ViewIds.fl_prod_wrapper;
      FrameLayout prodWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (prodWrapper == null) {
        break missingId;
      }

      id = R.ViewIds.iv_prod;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.ViewIds.tv_sku;
      TextView sku = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sku == null) {
        break missingId;
      }

      id = R.ViewIds.tv_sub_title;
      TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutNewCustomProdItemBinding((ConstraintLayout) rootView, prodWrapper, image,
          sku, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
