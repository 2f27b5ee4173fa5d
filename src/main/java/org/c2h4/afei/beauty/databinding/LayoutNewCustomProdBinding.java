/*
 * Binds the layout_new_custom_prod tree, pairing a nested LayoutNewCustomProdItemBinding for the
 * child with ID prod with a RegionView found under region_view. bind resolves prod and fully binds
 * it before looking for region_view. A view missing inside the product item is therefore reported
 * ahead of a missing region_view.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.analysys.allegro.widget.RegionView;

public final class LayoutNewCustomProdBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LayoutNewCustomProdItemBinding prod;

  public final RegionView regionView;

  private LayoutNewCustomProdBinding(ConstraintLayout rootView,
      LayoutNewCustomProdItemBinding prod, RegionView regionView) {
    this.rootView = rootView;
    this.prod = prod;
    this.regionView = regionView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutNewCustomProdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutNewCustomProdBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_new_custom_prod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutNewCustomProdBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.prod;
      View prod = ViewBindings.findChildViewById(rootView, id);
      if (prod == null) {
        break missingId;
      }
      // This nested bind throws its own NullPointerException if fl_prod_wrapper, iv_prod, tv_sku,
      // tv_sub_title or tv_title is absent beneath prod. Execution only reaches the region_view
      // lookup with a complete item binding.
      LayoutNewCustomProdItemBinding binding_prod = LayoutNewCustomProdItemBinding.bind(prod);

      id = R.ViewIds.region_view;
      RegionView regionView = (RegionView) ViewBindings.findChildViewById(rootView, id);
      if (regionView == null) {
        break missingId;
      }

      return new LayoutNewCustomProdBinding((ConstraintLayout) rootView, binding_prod, regionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
