/*
 * Gives typed access to the eleven child views of the layout_acne_chart_item resource under its
 * LinearLayout root: seven plain Views, a RelativeLayout, a RoundRectLayout and two TextViews. The
 * inflate overloads build the tree and delegate to bind, which resolves every child by id in
 * declaration order and throws on the first one absent, so a returned instance has all twelve
 * references set. The fields are final, and nothing here reassigns them after construction.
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
import org.c2h4.afei.beauty.widgets.RoundRectLayout;

public final class LayoutAcneChartItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so callers get only View methods; the same holds for firstView,
   * secondView, thirdView, both gap lines and itemClick.
   */
  @NonNull
  public final View chartBg;

  @NonNull
  public final View firstView;

  @NonNull
  public final View gapLine1;

  @NonNull
  public final View gapLine2;

  @NonNull
  public final View itemClick;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * A RoundRectLayout from the app's widgets package; if the layout puts another view type under
   * rrl_container, the assignment in bind fails with ClassCastException instead of yielding null.
   */
  @NonNull
  public final RoundRectLayout rrlContainer;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPop;

  private LayoutAcneChartItemBinding(@NonNull LinearLayout rootView, @NonNull View chartBg,
      @NonNull View firstView, @NonNull View gapLine1, @NonNull View gapLine2,
      @NonNull View itemClick, @NonNull RelativeLayout rlContainer,
      @NonNull RoundRectLayout rrlContainer, @NonNull View secondView, @NonNull View thirdView,
      @NonNull TextView tvLabel, @NonNull TextView tvPop) {
    this.rootView = rootView;
    this.chartBg = chartBg;
    this.firstView = firstView;
    this.gapLine1 = gapLine1;
    this.gapLine2 = gapLine2;
    this.itemClick = itemClick;
    this.rlContainer = rlContainer;
    this.rrlContainer = rrlContainer;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.tvLabel = tvLabel;
    this.tvPop = tvPop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAcneChartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAcneChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView gives one path for both flag
    // values, with layout params taken from parent whenever one is given; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_acne_chart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAcneChartItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.chart_bg;
      View chartBg = ViewBindings.findChildViewById(rootView, id);
      if (chartBg == null) {
        break missingId;
      }

      id = R.id.first_view;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.gap_line1;
      View gapLine1 = ViewBindings.findChildViewById(rootView, id);
      if (gapLine1 == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss: if gap_line2 is absent, chart_bg,
      // first_view and gap_line1 have already been found, id holds gap_line2, and the seven later
      // lookups never run.
      id = R.id.gap_line2;
      View gapLine2 = ViewBindings.findChildViewById(rootView, id);
      if (gapLine2 == null) {
        break missingId;
      }

      id = R.id.item_click;
      View itemClick = ViewBindings.findChildViewById(rootView, id);
      if (itemClick == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rrl_container;
      RoundRectLayout rrlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rrlContainer == null) {
        break missingId;
      }

      id = R.id.second_view;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.third_view;
      View thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_pop;
      TextView tvPop = ViewBindings.findChildViewById(rootView, id);
      if (tvPop == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException only after all eleven lookups have passed.
      return new LayoutAcneChartItemBinding((LinearLayout) rootView, chartBg, firstView, gapLine1,
          gapLine2, itemClick, rlContainer, rrlContainer, secondView, thirdView, tvLabel, tvPop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
