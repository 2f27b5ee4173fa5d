/*
 * Binds report_result_no_login_summary_layout, a RelativeLayout root holding 25 required children:
 * one ImageView, eight LinearLayouts, four RelativeLayouts, nine TextViews, two project widgets
 * and one included layout. bind looks each child up in a fixed order, stops at the first one
 * absent and names it in a NullPointerException. The view found under title is passed to
 * LayoutTilteDescBinding.bind, so that nested binding is built before this one. Both inflate
 * overloads finish in bind, and the private constructor receives the views only after all checks
 * pass.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.CirclePgBar;
import org.c2h4.afei.beauty.widgets.RadarChartView;

/** ReportResultNoLoginSummaryLayoutBinding is generated from the layout report_result_no_login_summary_layout.xml. */
public final class ReportResultNoLoginSummaryLayoutBinding implements ViewBinding {
  /**
   * The outer RelativeLayout returned by getRoot; it is the same view that bind received as
   * rootView.
   */
  @NonNull private final RelativeLayout root;

  @NonNull public final ImageView ivAcquire;

  @NonNull public final LinearLayout llAcquireTolerance;

  /**
   * llContainer1 to llContainer6 are six distinct required LinearLayouts, each with its own id and
   * its own null check in bind.
   */
  @NonNull public final LinearLayout llContainer1;

  @NonNull public final LinearLayout llContainer2;

  @NonNull public final LinearLayout llContainer3;

  @NonNull public final LinearLayout llContainer4;

  @NonNull public final LinearLayout llContainer5;

  @NonNull public final LinearLayout llContainer6;

  @NonNull public final LinearLayout llOpen;

  /**
   * Typed as CirclePgBar, so the view under pg_score_bar must be that class, or the cast in bind
   * throws ClassCastException.
   */
  @NonNull public final CirclePgBar pgScoreBar;

  @NonNull public final RadarChartView radarView;

  @NonNull public final RelativeLayout rlMore;

  @NonNull public final RelativeLayout rlPlan;

  @NonNull public final RelativeLayout rlRadar;

  @NonNull public final RelativeLayout rlRightContainer;

  /**
   * Holds a nested binding rather than a view: bind finds the view with id title and stores the
   * result of passing it to LayoutTilteDescBinding.bind.
   */
  @NonNull public final LayoutTilteDescBinding title;

  @NonNull public final TextView tvAcquireText;

  @NonNull public final TextView tvEquilibrium;

  @NonNull public final TextView tvHealth;

  @NonNull public final TextView tvPlan1;

  @NonNull public final TextView tvPlan2;

  @NonNull public final TextView tvSmooth;

  @NonNull public final TextView tvTolerance;

  @NonNull public final TextView tvUniform;

  @NonNull public final TextView tvYoung;

  /**
   * Parameters follow the alphabetical order of the field names and must match the argument list
   * in bind exactly. Many neighbours share a type, so swapped arguments would still compile but
   * would set fields to the wrong views.
   */
  private ReportResultNoLoginSummaryLayoutBinding(@NonNull RelativeLayout root,
      @NonNull ImageView ivAcquire, @NonNull LinearLayout llAcquireTolerance,
      @NonNull LinearLayout llContainer1, @NonNull LinearLayout llContainer2,
      @NonNull LinearLayout llContainer3, @NonNull LinearLayout llContainer4,
      @NonNull LinearLayout llContainer5, @NonNull LinearLayout llContainer6,
      @NonNull LinearLayout llOpen, @NonNull CirclePgBar pgScoreBar,
      @NonNull RadarChartView radarView, @NonNull RelativeLayout rlMore,
      @NonNull RelativeLayout rlPlan, @NonNull RelativeLayout rlRadar,
      @NonNull RelativeLayout rlRightContainer, @NonNull LayoutTilteDescBinding title,
      @NonNull TextView tvAcquireText, @NonNull TextView tvEquilibrium, @NonNull TextView tvHealth,
      @NonNull TextView tvPlan1, @NonNull TextView tvPlan2, @NonNull TextView tvSmooth,
      @NonNull TextView tvTolerance, @NonNull TextView tvUniform, @NonNull TextView tvYoung) {
    this.root = root;
    this.ivAcquire = ivAcquire;
    this.llAcquireTolerance = llAcquireTolerance;
    this.llContainer1 = llContainer1;
    this.llContainer2 = llContainer2;
    this.llContainer3 = llContainer3;
    this.llContainer4 = llContainer4;
    this.llContainer5 = llContainer5;
    this.llContainer6 = llContainer6;
    this.llOpen = llOpen;
    this.pgScoreBar = pgScoreBar;
    this.radarView = radarView;
    this.rlMore = rlMore;
    this.rlPlan = rlPlan;
    this.rlRadar = rlRadar;
    this.rlRightContainer = rlRightContainer;
    this.title = title;
    this.tvAcquireText = tvAcquireText;
    this.tvEquilibrium = tvEquilibrium;
    this.tvHealth = tvHealth;
    this.tvPlan1 = tvPlan1;
    this.tvPlan2 = tvPlan2;
    this.tvSmooth = tvSmooth;
    this.tvTolerance = tvTolerance;
    this.tvUniform = tvUniform;
    this.tvYoung = tvYoung;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root type
    // without a cast.
    return root;
  }

  @NonNull
  public static ReportResultNoLoginSummaryLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportResultNoLoginSummaryLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root itself. addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.report_result_no_login_summary_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportResultNoLoginSummaryLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      // First of 25 lookups, run in field-name order. For example, with both iv_acquire and
      // tv_young missing, only iv_acquire is reported.
      id = R.ViewIds.iv_acquire;
      ImageView ivAcquire = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAcquire == null) {
        break missingId;
      }

      id = R.ViewIds.ll_acquire_tolerance;
      LinearLayout llAcquireTolerance = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAcquireTolerance == null) {
        break missingId;
      }

      id = R.ViewIds.ll_container1;
      LinearLayout llContainer1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer1 == null) {
        break missingId;
      }

      id = R.ViewIds.ll_container2;
      LinearLayout llContainer2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer2 == null) {
        break missingId;
      }

      id = R.ViewIds.ll_container3;
      LinearLayout llContainer3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer3 == null) {
        break missingId;
      }

      id = R.ViewIds.ll_container4;
      LinearLayout llContainer4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer4 == null) {
        break missingId;
      }

      id = R.ViewIds.ll_container5;
      LinearLayout llContainer5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer5 == null) {
        break missingId;
      }

      id = R.ViewIds.ll_container6;
      LinearLayout llContainer6 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer6 == null) {
        break missingId;
      }

      id = R.ViewIds.ll_open;
      LinearLayout llOpen = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOpen == null) {
        break missingId;
      }

      id = R.ViewIds.pg_score_bar;
      CirclePgBar pgScoreBar = (CirclePgBar) ViewBindings.findChildViewById(rootView, id);
      if (pgScoreBar == null) {
        break missingId;
      }

      // The view found must be a RadarChartView. Otherwise the cast throws ClassCastException,
      // which is not caught and so never becomes the missing-id message.
      id = R.ViewIds.radarView;
      RadarChartView radarView = (RadarChartView) ViewBindings.findChildViewById(rootView, id);
      if (radarView == null) {
        break missingId;
      }

      id = R.ViewIds.rl_more;
      RelativeLayout rlMore = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.ViewIds.rl_plan;
      RelativeLayout rlPlan = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPlan == null) {
        break missingId;
      }

      id = R.ViewIds.rl_radar;
      RelativeLayout rlRadar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRadar == null) {
        break missingId;
      }

      id = R.ViewIds.rl_right_container;
      RelativeLayout rlRightContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRightContainer == null) {
        break missingId;
      }

      // Fetched as a plain View because it is not stored itself; only the binding built from it is
      // kept. A missing title is reported like any other child.
      id = R.ViewIds.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Any exception from LayoutTilteDescBinding.bind propagates out of this method, and the
      // lookups after title are then never made.
      LayoutTilteDescBinding binding_title = LayoutTilteDescBinding.bind(title);

      id = R.ViewIds.tv_acquire_text;
      TextView tvAcquireText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAcquireText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_equilibrium;
      TextView tvEquilibrium = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEquilibrium == null) {
        break missingId;
      }

      id = R.ViewIds.tv_health;
      TextView tvHealth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHealth == null) {
        break missingId;
      }

      // tv_plan1 and tv_plan2 are separate ids checked one after the other; if both are absent,
      // only tv_plan1 is named.
      id = R.ViewIds.tv_plan1;
      TextView tvPlan1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlan1 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_plan2;
      TextView tvPlan2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlan2 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_smooth;
      TextView tvSmooth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSmooth == null) {
        break missingId;
      }

      id = R.ViewIds.tv_tolerance;
      TextView tvTolerance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTolerance == null) {
        break missingId;
      }

      id = R.ViewIds.tv_uniform;
      TextView tvUniform = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUniform == null) {
        break missingId;
      }

      id = R.ViewIds.tv_young;
      TextView tvYoung = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYoung == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every lookup, so a wrong root type
      // surfaces as ClassCastException rather than as a missing id.
      return new ReportResultNoLoginSummaryLayoutBinding((RelativeLayout) rootView, ivAcquire,
          llAcquireTolerance, llContainer1, llContainer2, llContainer3, llContainer4, llContainer5,
          llContainer6, llOpen, pgScoreBar, radarView, rlMore, rlPlan, rlRadar, rlRightContainer,
          binding_title, tvAcquireText, tvEquilibrium, tvHealth, tvPlan1, tvPlan2, tvSmooth,
          tvTolerance, tvUniform, tvYoung);
    }
    // Reached only through a break, when id still holds the failed lookup. getResourceName gives
    // the name in package:type/entry form, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
