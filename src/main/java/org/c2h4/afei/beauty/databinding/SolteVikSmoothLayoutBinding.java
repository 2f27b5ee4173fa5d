/*
 * Binds the skin_record_smooth_layout resource to an MKLoader and two SkinLineChart views under a
 * LinearLayout root. The inflate overloads inflate the layout unattached, optionally add it to the
 * parent, and call bind on the root. bind looks up loader, score_year_chart and smooth_chart in
 * that order. It throws a NullPointerException naming the first missing id, and otherwise builds
 * the binding.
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
import org.c2h4.afei.beauty.widgets.SkinLineChart;

public final class SolteVikSmoothLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast guarantees it is a LinearLayout.
   */
  private final LinearLayout rootView;

  public final MKLoader loader;

  public final SkinLineChart scoreYearChart;

  public final SkinLineChart smoothChart;

  private SolteVikSmoothLayoutBinding(LinearLayout rootView, MKLoader loader,
      SkinLineChart scoreYearChart, SkinLineChart smoothChart) {
    this.rootView = rootView;
    this.loader = loader;
    this.scoreYearChart = scoreYearChart;
    this.smoothChart = smoothChart;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SolteVikSmoothLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SolteVikSmoothLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root for bind; a non-null parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.skin_record_smooth_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SolteVikSmoothLayoutBinding bind(View rootView) {
    // Records the id of each view before looking it up, so the error names the missing one.
    int id;
    // Here the loader is checked first. For example, if both loader and smooth_chart are missing,
    // id is R.id.loader at the break, so loader is named and the charts are never searched.
    missingId: {
      id = R.id.loader;
      MKLoader loader = (MKLoader) ViewBindings.findChildViewById(rootView, R.id.loader);
      if (loader == null) {
        break missingId;
      }

      id = R.id.score_year_chart;
      SkinLineChart scoreYearChart = (SkinLineChart) ViewBindings.findChildViewById(rootView, R.id.score_year_chart);
      if (scoreYearChart == null) {
        break missingId;
      }

      id = R.id.smooth_chart;
      // A view with this id that is not a SkinLineChart throws ClassCastException rather than
      // being reported as missing.
      SkinLineChart smoothChart = (SkinLineChart) ViewBindings.findChildViewById(rootView, R.id.smooth_chart);
      if (smoothChart == null) {
        break missingId;
      }

      return new SolteVikSmoothLayoutBinding((LinearLayout) rootView, loader, scoreYearChart,
          smoothChart);
    }
    // id holds whichever lookup failed and broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
