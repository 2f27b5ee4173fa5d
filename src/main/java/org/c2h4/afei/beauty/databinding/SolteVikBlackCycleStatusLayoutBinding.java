/*
 * Gives typed access to skin_record_black_cycle_status_layout as four groups named blood, color,
 * struct and total. Each group has one LinearLayout and an icon TextView and a title TextView.
 * inflate builds the tree unattached, optionally adds it to the parent, and passes the root to
 * bind. bind checks all four layout IDs first and then the eight text IDs, so a missing container
 * is reported before any missing text. The holder is created only after all twelve lookups
 * succeed; otherwise NullPointerException names the first absent ID.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class SolteVikBlackCycleStatusLayoutBinding implements ViewBinding {
  /**
   * The root handed to bind, kept as a LinearLayout and returned unchanged by getRoot.
   */
  private final LinearLayout rootView;

  /**
   * Bound to R.id.tv_blood_icon; each group's icon and title fields are both TextViews, and only
   * the ID distinguishes them.
   */
  public final TextView bloodIconText;

  /**
   * Bound to R.id.ll_blood, the first ID bind searches for.
   */
  public final LinearLayout bloodLayout;

  public final TextView bloodTitleText;

  public final TextView colorIconText;

  public final LinearLayout colorLayout;

  public final TextView colorTitleText;

  public final TextView structIconText;

  public final LinearLayout structLayout;

  public final TextView structTitleText;

  /**
   * Bound to R.id.tv_total_icon, the second-to-last lookup in bind.
   */
  public final TextView totalIconText;

  public final LinearLayout totalLayout;

  public final TextView totalTitleText;

  /**
   * Parameters are grouped by name prefix (icon, layout, title for blood, color, struct, total),
   * while bind finds the views layouts-first, so the return statement reorders them. Within a
   * group, icon and title are both TextView, and swapping them compiles silently.
   */
  private SolteVikBlackCycleStatusLayoutBinding(LinearLayout rootView,
      TextView bloodIconText, LinearLayout bloodLayout,
      TextView bloodTitleText, TextView colorIconText,
      LinearLayout colorLayout, TextView colorTitleText,
      TextView structIconText, LinearLayout structLayout,
      TextView structTitleText, TextView totalIconText,
      LinearLayout totalLayout, TextView totalTitleText) {
    this.rootView = rootView;
    this.bloodIconText = bloodIconText;
    this.bloodLayout = bloodLayout;
    this.bloodTitleText = bloodTitleText;
    this.colorIconText = colorIconText;
    this.colorLayout = colorLayout;
    this.colorTitleText = colorTitleText;
    this.structIconText = structIconText;
    this.structLayout = structLayout;
    this.structTitleText = structTitleText;
    this.totalIconText = totalIconText;
    this.totalLayout = totalLayout;
    this.totalTitleText = totalTitleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SolteVikBlackCycleStatusLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SolteVikBlackCycleStatusLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Binds the skin_record_black_cycle_status_layout resource; not attaching makes inflate return
    // that layout's root for bind, and addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.skin_record_black_cycle_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SolteVikBlackCycleStatusLayoutBinding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The order is ll_blood, ll_color, ll_struct, ll_total, then the icon and title text views. A
    // tree missing both ll_total and tv_blood_icon fails on the fourth lookup and reports
    // ll_total.
    missingId: {
      id = R.id.ll_blood;
      LinearLayout bloodLayout = ViewBindings.findChildViewById(rootView, id);
      if (bloodLayout == null) {
        break missingId;
      }

      id = R.id.ll_color;
      LinearLayout colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.ll_struct;
      LinearLayout structLayout = ViewBindings.findChildViewById(rootView, id);
      if (structLayout == null) {
        break missingId;
      }

      id = R.id.ll_total;
      LinearLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      // From here on every lookup expects a TextView; any TextView subclass with the ID is
      // accepted, and a non-TextView with it throws ClassCastException at the assignment.
      id = R.id.tv_blood_icon;
      TextView bloodIconText = ViewBindings.findChildViewById(rootView, id);
      if (bloodIconText == null) {
        break missingId;
      }

      id = R.id.tv_blood_title;
      TextView bloodTitleText = ViewBindings.findChildViewById(rootView, id);
      if (bloodTitleText == null) {
        break missingId;
      }

      id = R.id.tv_color_icon;
      TextView colorIconText = ViewBindings.findChildViewById(rootView, id);
      if (colorIconText == null) {
        break missingId;
      }

      id = R.id.tv_color_title;
      TextView colorTitleText = ViewBindings.findChildViewById(rootView, id);
      if (colorTitleText == null) {
        break missingId;
      }

      id = R.id.tv_struct_icon;
      TextView structIconText = ViewBindings.findChildViewById(rootView, id);
      if (structIconText == null) {
        break missingId;
      }

      id = R.id.tv_struct_title;
      TextView structTitleText = ViewBindings.findChildViewById(rootView, id);
      if (structTitleText == null) {
        break missingId;
      }

      id = R.id.tv_total_icon;
      TextView totalIconText = ViewBindings.findChildViewById(rootView, id);
      if (totalIconText == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      TextView totalTitleText = ViewBindings.findChildViewById(rootView, id);
      if (totalTitleText == null) {
        break missingId;
      }

      // Reached only when all twelve children exist; the cast still throws ClassCastException if
      // the root is not a LinearLayout.
      return new SolteVikBlackCycleStatusLayoutBinding((LinearLayout) rootView, bloodIconText,
          bloodLayout, bloodTitleText, colorIconText, colorLayout, colorTitleText, structIconText,
          structLayout, structTitleText, totalIconText, totalLayout, totalTitleText);
    }
    // getResourceName gives the name in the package:id/entry form, for example ending in
    // id/ll_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
