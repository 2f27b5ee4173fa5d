/*
 * Binds the layout_skin_loop tree, whose root is a RelativeLayout, to thirty-one references. These
 * cover plain views, layout containers, two CirclePgBar widgets, a RadarChartView and a nested
 * LayoutTilteDescBinding for the title section. bind resolves each id in turn, stops at the first
 * missing one and reports it by resource name. Only when all are found does it build the binding
 * through the private constructor. Callers reach views through the public final fields and the
 * root through getRoot, and every field is set once in the constructor.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.CirclePgBar;
import org.c2h4.afei.beauty.widgets.RadarChartView;

public final class LayoutSkinLoopBinding implements ViewBinding {
  private final RelativeLayout root;

  /**
   * Typed as a plain View, so any view class under the divider id satisfies the lookup. Only a
   * missing id fails here.
   */
  public final View divider;

  public final ImageView ivAcquire;

  public final LinearLayout llAcquireTolerance;

  public final LinearLayout llContainer1;

  public final LinearLayout llContainer2;

  public final LinearLayout llContainer3;

  public final LinearLayout llContainer4;

  public final LinearLayout llContainer5;

  public final LinearLayout llContainer6;

  public final LinearLayout llLoop;

  public final LinearLayout llOpen;

  /**
   * pgScoreBar and pgSkinBar share the CirclePgBar type. Which is which depends only on the ids
   * pg_score_bar and pg_skin_bar used in bind.
   */
  public final CirclePgBar pgScoreBar;

  public final CirclePgBar pgSkinBar;

  public final RadarChartView radarView;

  public final RelativeLayout rlLeftContainer;

  public final RelativeLayout rlMore;

  public final RelativeLayout rlPlan;

  public final RelativeLayout rlRadar;

  public final RelativeLayout rlRightContainer;

  /**
   * This is a binding of its own, not a view. bind creates it from the view with id title, and
   * that section's children are reached through it rather than through fields of this class.
   */
  public final LayoutTilteDescBinding title;

  public final TextView tvAcquireText;

  public final TextView tvAge;

  public final TextView tvEquilibrium;

  public final TextView tvHealth;

  public final TextView tvPlan1;

  public final TextView tvPlan2;

  public final TextView tvScore;

  public final TextView tvSmooth;

  public final TextView tvTolerance;

  public final TextView tvUniform;

  public final TextView tvYoung;

  private LayoutSkinLoopBinding(RelativeLayout root, View divider,
      ImageView ivAcquire, LinearLayout llAcquireTolerance,
      LinearLayout llContainer1, LinearLayout llContainer2,
      LinearLayout llContainer3, LinearLayout llContainer4,
      LinearLayout llContainer5, LinearLayout llContainer6,
      LinearLayout llLoop, LinearLayout llOpen, CirclePgBar pgScoreBar,
      CirclePgBar pgSkinBar, RadarChartView radarView,
      RelativeLayout rlLeftContainer, RelativeLayout rlMore,
      RelativeLayout rlPlan, RelativeLayout rlRadar,
      RelativeLayout rlRightContainer, LayoutTilteDescBinding title,
      TextView tvAcquireText, TextView tvAge, TextView tvEquilibrium,
      TextView tvHealth, TextView tvPlan1, TextView tvPlan2,
      TextView tvScore, TextView tvSmooth, TextView tvTolerance,
      TextView tvUniform, TextView tvYoung) {
    this.root = root;
    this.divider = divider;
    this.ivAcquire = ivAcquire;
    this.llAcquireTolerance = llAcquireTolerance;
    this.llContainer1 = llContainer1;
    this.llContainer2 = llContainer2;
    this.llContainer3 = llContainer3;
    this.llContainer4 = llContainer4;
    this.llContainer5 = llContainer5;
    this.llContainer6 = llContainer6;
    this.llLoop = llLoop;
    this.llOpen = llOpen;
    this.pgScoreBar = pgScoreBar;
    this.pgSkinBar = pgSkinBar;
    this.radarView = radarView;
    this.rlLeftContainer = rlLeftContainer;
    this.rlMore = rlMore;
    this.rlPlan = rlPlan;
    this.rlRadar = rlRadar;
    this.rlRightContainer = rlRightContainer;
    this.title = title;
    this.tvAcquireText = tvAcquireText;
    this.tvAge = tvAge;
    this.tvEquilibrium = tvEquilibrium;
    this.tvHealth = tvHealth;
    this.tvPlan1 = tvPlan1;
    this.tvPlan2 = tvPlan2;
    this.tvScore = tvScore;
    this.tvSmooth = tvSmooth;
    this.tvTolerance = tvTolerance;
    this.tvUniform = tvUniform;
    this.tvYoung = tvYoung;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static LayoutSkinLoopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSkinLoopBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout params and never attaches. The addView below
    // attaches when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_skin_loop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSkinLoopBinding bind(View rootView) {
    int id;
    // id tracks the lookup in progress, so the throw after this block can name the exact view that
    // failed. The checks run in field order, divider first and tv_young last, and the first null
    // result ends the search.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_acquire;
      ImageView ivAcquire = ViewBindings.findChildViewById(rootView, id);
      if (ivAcquire == null) {
        break missingId;
      }

      id = R.id.ll_acquire_tolerance;
      LinearLayout llAcquireTolerance = ViewBindings.findChildViewById(rootView, id);
      if (llAcquireTolerance == null) {
        break missingId;
      }

      id = R.id.ll_container1;
      LinearLayout llContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (llContainer1 == null) {
        break missingId;
      }

      id = R.id.ll_container2;
      LinearLayout llContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (llContainer2 == null) {
        break missingId;
      }

      id = R.id.ll_container3;
      LinearLayout llContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (llContainer3 == null) {
        break missingId;
      }

      id = R.id.ll_container4;
      LinearLayout llContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (llContainer4 == null) {
        break missingId;
      }

      id = R.id.ll_container5;
      LinearLayout llContainer5 = ViewBindings.findChildViewById(rootView, id);
      if (llContainer5 == null) {
        break missingId;
      }

      id = R.id.ll_container6;
      LinearLayout llContainer6 = ViewBindings.findChildViewById(rootView, id);
      if (llContainer6 == null) {
        break missingId;
      }

      id = R.id.ll_loop;
      LinearLayout llLoop = ViewBindings.findChildViewById(rootView, id);
      if (llLoop == null) {
        break missingId;
      }

      id = R.id.ll_open;
      LinearLayout llOpen = ViewBindings.findChildViewById(rootView, id);
      if (llOpen == null) {
        break missingId;
      }

      id = R.id.pg_score_bar;
      CirclePgBar pgScoreBar = ViewBindings.findChildViewById(rootView, id);
      if (pgScoreBar == null) {
        break missingId;
      }

      id = R.id.pg_skin_bar;
      CirclePgBar pgSkinBar = ViewBindings.findChildViewById(rootView, id);
      if (pgSkinBar == null) {
        break missingId;
      }

      id = R.id.radarView;
      RadarChartView radarView = ViewBindings.findChildViewById(rootView, id);
      if (radarView == null) {
        break missingId;
      }

      id = R.id.rl_left_container;
      RelativeLayout rlLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftContainer == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rl_plan;
      RelativeLayout rlPlan = ViewBindings.findChildViewById(rootView, id);
      if (rlPlan == null) {
        break missingId;
      }

      id = R.id.rl_radar;
      RelativeLayout rlRadar = ViewBindings.findChildViewById(rootView, id);
      if (rlRadar == null) {
        break missingId;
      }

      id = R.id.rl_right_container;
      RelativeLayout rlRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlRightContainer == null) {
        break missingId;
      }

      // Found as a plain View first, so the null check covers the title section itself before its
      // own children are resolved.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested bind runs before tv_acquire_text and the later ids are checked. If one of those
      // later lookups breaks out, this nested binding is simply discarded.
      LayoutTilteDescBinding binding_title = LayoutTilteDescBinding.bind(title);

      id = R.id.tv_acquire_text;
      TextView tvAcquireText = ViewBindings.findChildViewById(rootView, id);
      if (tvAcquireText == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_equilibrium;
      TextView tvEquilibrium = ViewBindings.findChildViewById(rootView, id);
      if (tvEquilibrium == null) {
        break missingId;
      }

      id = R.id.tv_health;
      TextView tvHealth = ViewBindings.findChildViewById(rootView, id);
      if (tvHealth == null) {
        break missingId;
      }

      id = R.id.tv_plan1;
      TextView tvPlan1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan1 == null) {
        break missingId;
      }

      id = R.id.tv_plan2;
      TextView tvPlan2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan2 == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_smooth;
      TextView tvSmooth = ViewBindings.findChildViewById(rootView, id);
      if (tvSmooth == null) {
        break missingId;
      }

      id = R.id.tv_tolerance;
      TextView tvTolerance = ViewBindings.findChildViewById(rootView, id);
      if (tvTolerance == null) {
        break missingId;
      }

      id = R.id.tv_uniform;
      TextView tvUniform = ViewBindings.findChildViewById(rootView, id);
      if (tvUniform == null) {
        break missingId;
      }

      id = R.id.tv_young;
      TextView tvYoung = ViewBindings.findChildViewById(rootView, id);
      if (tvYoung == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. There are eleven TextView
      // and nine LinearLayout parameters, so swapping two of the same type compiles and binds the
      // wrong view to a field.
      return new LayoutSkinLoopBinding((RelativeLayout) rootView, divider, ivAcquire,
          llAcquireTolerance, llContainer1, llContainer2, llContainer3, llContainer4, llContainer5,
          llContainer6, llLoop, llOpen, pgScoreBar, pgSkinBar, radarView, rlLeftContainer, rlMore,
          rlPlan, rlRadar, rlRightContainer, binding_title, tvAcquireText, tvAge, tvEquilibrium,
          tvHealth, tvPlan1, tvPlan2, tvScore, tvSmooth, tvTolerance, tvUniform, tvYoung);
    }
    // For example, if rl_plan is missing, id holds R.id.rl_plan at the break and the message names
    // that resource. The ids after it, including title, are never looked up, and the nested
    // binding is never created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
