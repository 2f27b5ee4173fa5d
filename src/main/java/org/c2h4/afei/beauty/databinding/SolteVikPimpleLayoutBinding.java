/*
 * Binds the skin_record_pimple_layout resource to two SkinCombinedChart views, an MKLoader and a
 * SkinRelativeLayout under a LinearLayout root. The inflate overloads inflate without attaching,
 * optionally add the view to the parent, and pass the root to bind. bind resolves the children in
 * a fixed order and throws a NullPointerException naming the first missing id. It builds the
 * binding only when all four are present.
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
import org.c2h4.afei.beauty.widgets.SkinRelativeLayout;

public final class SolteVikPimpleLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout and returned by getRoot.
   */
  private final LinearLayout rootView;

  public final SkinCombinedChart barChart;

  public final SkinCombinedChart barYearChart;

  public final MKLoader loader;

  public final SkinRelativeLayout relativeLayout;

  private SolteVikPimpleLayoutBinding(LinearLayout rootView,
      SkinCombinedChart barChart, SkinCombinedChart barYearChart,
      MKLoader loader, SkinRelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.barYearChart = barYearChart;
    this.loader = loader;
    this.relativeLayout = relativeLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SolteVikPimpleLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SolteVikPimpleLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself for bind; the parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.skin_record_pimple_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SolteVikPimpleLayoutBinding bind(View rootView) {
    // Records the id of each view before looking it up, so the error names the missing one.
    int id;
    // Lookups run bar_chart, bar_year_chart, loader, relativelayout. If bar_chart alone is
    // missing, the break happens immediately with id R.id.bar_chart and none of the other three is
    // looked up.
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

      id = R.id.relativelayout;
      // The id is relativelayout, while the field it fills is relativeLayout. A view with this id
      // that is not a SkinRelativeLayout throws ClassCastException.
      SkinRelativeLayout relativeLayout = (SkinRelativeLayout) ViewBindings.findChildViewById(rootView, R.id.relativelayout);
      if (relativeLayout == null) {
        break missingId;
      }

      return new SolteVikPimpleLayoutBinding((LinearLayout) rootView, barChart, barYearChart,
          loader, relativeLayout);
    }
    // Reached only after a break, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
