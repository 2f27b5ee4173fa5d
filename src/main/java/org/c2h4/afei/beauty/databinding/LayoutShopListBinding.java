/*
 * Wraps the inflated layout_shop_list tree so callers get its LinearLayout root and the
 * RecyclerView with id shop_rv_container without searching for views themselves. Both inflate
 * overloads end in bind, which looks the child up once and stores it in a final field. A missing
 * child ends in an exception, so a binding never holds a null field.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutShopListBinding implements ViewBinding {
  private final LinearLayout root;

  public final RecyclerView shopRvContainer;

  private LayoutShopListBinding(LinearLayout root, RecyclerView shopRvContainer) {
    this.root = root;
    this.shopRvContainer = shopRvContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static LayoutShopListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutShopListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params for the
    // root. Attaching is done by the explicit addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutShopListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.shop_rv_container;
      RecyclerView shopRvContainer = ViewBindings.findChildViewById(rootView, id);
      if (shopRvContainer == null) {
        break missingId;
      }

      return new LayoutShopListBinding((LinearLayout) rootView, shopRvContainer);
    }
    // Reached only through the break. getResourceName turns the numeric id into its
    // package:type/name form, so the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
