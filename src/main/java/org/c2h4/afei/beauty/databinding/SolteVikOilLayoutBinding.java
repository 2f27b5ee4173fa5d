/*
 * Binds the skin_record_oil_layout resource to two SkinCombinedChart views, an MKLoader and a
 * SolteVikOilSwitchStatusView, all under a LinearLayout root. The inflate overloads build the tree
 * without attaching it, optionally add it to the parent, and call bind on the root. bind looks the
 * four children up in order and builds the binding only once every one is non-null. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.tuyenmonkey.mkloader.MKLoader;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.SkinCombinedChart;
import org.c2h4.afei.beauty.widgets.SolteVikOilSwitchStatusView;

public final class SolteVikOilLayoutBinding implements ViewBinding {
  /**
   * Returned from getRoot. It is always the same view passed to bind, cast to LinearLayout.
   */
  private final LinearLayout rootView;

  public final SkinCombinedChart barChart;

  public final SkinCombinedChart barYearChart;

  public final MKLoader loader;

  public final SolteVikOilSwitchStatusView statusButton;

  private SolteVikOilLayoutBinding(LinearLayout rootView,
      SkinCombinedChart barChart, SkinCombinedChart barYearChart,
      MKLoader loader, SolteVikOilSwitchStatusView statusButton) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.barYearChart = barYearChart;
    this.loader = loader;
    this.statusButton = statusButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SolteVikOilLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SolteVikOilLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root for bind. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.skin_record_oil_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SolteVikOilLayoutBinding bind(View rootView) {
    // Records the id of each view before looking it up, so the error names the missing one.
    int id;
    // Lookup order is bar_chart, bar_year_chart, loader, status_button. For example, with
    // bar_year_chart missing, id is R.id.bar_year_chart when the block is left, so neither loader
    // nor status_button is searched.
    missingId: {
      id = R.id.bar_chart;
      SkinCombinedChart barChart = (SkinCombinedChart) ViewBindings.findChildViewById(rootView, R.id.bar_chart);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.bar_year_chart;
      SkinCombinedChart barYearChart = (SkinCombinedChart) ViewBindings.findChildViewById(rootView, R.id.bar_year_chart);
      if (barYearChart == null) {
        break missingId;
      }

      id = R.id.loader;
      MKLoader loader = (MKLoader) ViewBindings.findChildViewById(rootView, R.id.loader);
      if (loader == null) {
        break missingId;
      }

      id = R.id.status_button;
      // A view with the status_button id that is not a SolteVikOilSwitchStatusView throws
      // ClassCastException here instead of being reported as missing.
      SolteVikOilSwitchStatusView statusButton =
          (SolteVikOilSwitchStatusView) ViewBindings.findChildViewById(rootView, R.id.status_button);
      if (statusButton == null) {
        break missingId;
      }

      return new SolteVikOilLayoutBinding((LinearLayout) rootView, barChart, barYearChart, loader,
          statusButton);
    }
    // id is the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
