/*
 * Binds skin_record_total_score_layout, collecting an MKLoader, a RelativeLayout and two
 * SkinLineChart instances under a LinearLayout root. inflate produces the root, and bind resolves
 * loader, rl_parent, score_chart and score_year_chart in that order, stopping at the first one
 * that is missing. The result gives callers direct access to both charts and the loader without
 * further findViewById calls.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tuyenmonkey.mkloader.MKLoader;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.SkinLineChart;

public final class SolteVikTotalScoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MKLoader loader;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final SkinLineChart scoreChart;

  /**
   * A second chart of the same type as scoreChart, found under its own ID, score_year_chart.
   */
  @NonNull
  public final SkinLineChart scoreYearChart;

  private SolteVikTotalScoreLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MKLoader loader, @NonNull RelativeLayout rlParent,
      @NonNull SkinLineChart scoreChart, @NonNull SkinLineChart scoreYearChart) {
    this.rootView = rootView;
    this.loader = loader;
    this.rlParent = rlParent;
    this.scoreChart = scoreChart;
    this.scoreYearChart = scoreYearChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SolteVikTotalScoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolteVikTotalScoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the inflater returns the layout root instead of the parent.
    View root = inflater.inflate(R.layout.skin_record_total_score_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolteVikTotalScoreLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each step assigns id before searching, so when a later lookup fails the message names that
    // view and not an earlier one. For example, a missing score_chart leaves id at score_chart,
    // and score_year_chart is skipped.
    missingId: {
      id = R.id.loader;
      // A view under loader that is not an MKLoader throws ClassCastException rather than the
      // missing-view error.
      MKLoader loader = (MKLoader) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      RelativeLayout rlParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.score_chart;
      SkinLineChart scoreChart = (SkinLineChart) ViewBindings.findChildViewById(rootView, id);
      if (scoreChart == null) {
        break missingId;
      }

      id = R.id.score_year_chart;
      SkinLineChart scoreYearChart = (SkinLineChart) ViewBindings.findChildViewById(rootView, id);
      if (scoreYearChart == null) {
        break missingId;
      }

      // Built only once all four lookups have returned non-null views. The root cast throws if the
      // root is not a LinearLayout.
      return new SolteVikTotalScoreLayoutBinding((LinearLayout) rootView, loader, rlParent,
          scoreChart, scoreYearChart);
    }
    // Resolves the numeric id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
