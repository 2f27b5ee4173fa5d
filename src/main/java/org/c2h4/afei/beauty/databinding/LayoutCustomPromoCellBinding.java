/*
 * Holds typed references to the views of the promo cell layout, built either by inflating that
 * layout or by binding an existing view tree. Both inflate overloads end in bind, which looks up
 * the required children by id and throws on the first one that is absent.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.SquareBorderImageDependOnWidthView;

public final class LayoutCustomPromoCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareBorderImageDependOnWidthView ivProduct;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvText;

  private LayoutCustomPromoCellBinding(@NonNull LinearLayout rootView,
      @NonNull SquareBorderImageDependOnWidthView ivProduct, @NonNull LinearLayout llContainer,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.llContainer = llContainer;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomPromoCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomPromoCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout params from it without
    // attaching the root. Attaching happens separately, only when asked, so attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_custom_promo_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomPromoCellBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves the failing id in place
    // for the error path.
    missingId: {
      id = R.ViewIds.iv_product;
      SquareBorderImageDependOnWidthView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      // This one is not looked up: llContainer is the root itself, so it and getRoot() return the
      // same object. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.ViewIds.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new LayoutCustomPromoCellBinding((LinearLayout) rootView, ivProduct, llContainer,
          tvText);
    }
    // Example: a tree with iv_product but no tv_text reports tv_text's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
