/*
 * Binds the layout_message_tab layout, a LinearLayout root holding two required TextViews, tvTab
 * and tvTabNum. Both inflate overloads funnel into bind, which builds the object only when both
 * views are found.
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

public final class LayoutMessageTabBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvTab;

  public final TextView tvTabNum;

  private LayoutMessageTabBinding(LinearLayout rootView, TextView tvTab,
      TextView tvTabNum) {
    this.rootView = rootView;
    this.tvTab = tvTab;
    this.tvTabNum = tvTabNum;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutMessageTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root manually, so bind always receives the
   * LinearLayout root. A null parent with attachToParent true throws in addView.
   */
  public static LayoutMessageTabBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_message_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutMessageTabBinding bind(View rootView) {
    // Looks up each required child; the first one missing leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.tv_tab_num;
      TextView tvTabNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTabNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutMessageTabBinding((LinearLayout) rootView, tvTab, tvTabNum);
    }
    // id names whichever of tv_tab or tv_tab_num was missing, since tv_tab is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
