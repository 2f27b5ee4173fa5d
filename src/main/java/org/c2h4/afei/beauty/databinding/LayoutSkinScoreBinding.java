/*
 * Inflates the layout_skin_score layout and holds final references to its RelativeLayout root and
 * nine child views, among them a hellocharts LineChartView, so callers can reach them without
 * further lookups. Both inflate overloads end in bind, which finds the children by ID in a fixed
 * order and calls the private constructor only after all nine are found. One unresolved ID makes
 * bind throw, so a caller never gets a partly filled binding.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import lecho.lib.hellocharts.view.LineChartView;

public final class LayoutSkinScoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LineChartView chart;

  @NonNull
  public final RelativeLayout chartContainer;

  @NonNull
  public final LinearLayout llDateContainer;

  @NonNull
  public final RelativeLayout rlAverageScore;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView tvSameBornSex;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreUnit;

  /**
   * Private, so bind is the only path that creates an instance and every field has passed its null
   * check.
   */
  private LayoutSkinScoreBinding(@NonNull RelativeLayout rootView, @NonNull LineChartView chart,
      @NonNull RelativeLayout chartContainer, @NonNull LinearLayout llDateContainer,
      @NonNull RelativeLayout rlAverageScore, @NonNull TextView tvDate, @NonNull TextView tvNull,
      @NonNull TextView tvSameBornSex, @NonNull TextView tvScore, @NonNull TextView tvScoreUnit) {
    this.rootView = rootView;
    this.chart = chart;
    this.chartContainer = chartContainer;
    this.llDateContainer = llDateContainer;
    this.rlAverageScore = rlAverageScore;
    this.tvDate = tvDate;
    this.tvNull = tvNull;
    this.tvSameBornSex = tvSameBornSex;
    this.tvScore = tvScore;
    this.tvScoreUnit = tvScoreUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkinScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkinScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it supply layout params without attaching; the
    // addView below does the attaching, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_skin_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkinScoreBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.chart;
      // The search covers only views beneath rootView, so a root that is not a ViewGroup fails at
      // this first lookup and is reported under the chart ID.
      LineChartView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.chart_container;
      RelativeLayout chartContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      id = R.id.ll_date_container;
      LinearLayout llDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDateContainer == null) {
        break missingId;
      }

      id = R.id.rl_average_score;
      RelativeLayout rlAverageScore = ViewBindings.findChildViewById(rootView, id);
      if (rlAverageScore == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      id = R.id.tv_same_born_sex;
      TextView tvSameBornSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSameBornSex == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_unit;
      TextView tvScoreUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreUnit == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException rather than the
      // exception below.
      return new LayoutSkinScoreBinding((RelativeLayout) rootView, chart, chartContainer,
          llDateContainer, rlAverageScore, tvDate, tvNull, tvSameBornSex, tvScore, tvScoreUnit);
    }
    // Reached only through a break, with id holding the first unresolved ID in lookup order; if
    // only tv_score were absent, the message would end in the full resource name whose entry is
    // tv_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
