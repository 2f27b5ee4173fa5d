/*
 * Binds the skin_record_black_layout resource to typed fields. These are two SkinCombinedChart
 * views, an MKLoader and a SolteVikBlackCycleSwitchStatusView, under a LinearLayout root. The
 * inflate overloads inflate the layout without attaching it, optionally add it to the parent, then
 * pass the root to bind. bind resolves the four children in order and returns a binding only when
 * none is null. The first missing id ends the search, and its resource name goes into a
 * NullPointerException.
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
import org.c2h4.afei.beauty.widgets.SolteVikBlackCycleSwitchStatusView;

public final class SolteVikBlackLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so this field is never a
   * different layout type.
   */
  private final LinearLayout rootView;

  public final SkinCombinedChart barChart;

  public final SkinCombinedChart barYearChart;

  public final MKLoader loader;

  public final SolteVikBlackCycleSwitchStatusView selectButton;

  private SolteVikBlackLayoutBinding(LinearLayout rootView,
      SkinCombinedChart barChart, SkinCombinedChart barYearChart,
      MKLoader loader, SolteVikBlackCycleSwitchStatusView selectButton) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.barYearChart = barYearChart;
    this.loader = loader;
    this.selectButton = selectButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SolteVikBlackLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SolteVikBlackLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // inflate is given the parent only for layout params; false keeps the returned view as this
    // layout's root. When attachToParent is true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.skin_record_black_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SolteVikBlackLayoutBinding bind(View rootView) {
    // Records the id of each view before looking it up, so the error names the missing one.
    int id;
    // Lookups run as bar_chart, bar_year_chart, loader, select_button, and the first null breaks
    // out. For example, if both loader and select_button are absent, the break happens while id is
    // R.id.loader, so the message names loader and select_button is never checked.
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

      id = R.id.select_button;
      // The found view is cast to SolteVikBlackCycleSwitchStatusView. A view with this id but
      // another type throws ClassCastException instead of taking the missing-view path.
      SolteVikBlackCycleSwitchStatusView selectButton =
          (SolteVikBlackCycleSwitchStatusView) ViewBindings.findChildViewById(rootView, R.id.select_button);
      if (selectButton == null) {
        break missingId;
      }

      return new SolteVikBlackLayoutBinding((LinearLayout) rootView, barChart, barYearChart,
          loader, selectButton);
    }
    // id holds whichever lookup broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
