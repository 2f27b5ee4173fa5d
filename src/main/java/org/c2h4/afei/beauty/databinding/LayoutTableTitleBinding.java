/*
 * Wraps the layout_table_title layout by building or taking its view tree and holding direct
 * references to its five text views under a LinearLayout root. inflate creates the tree and passes
 * it to bind. bind looks each child up and either returns a binding whose public fields point at
 * those views or throws for the first one it cannot find.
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

public final class LayoutTableTitleBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView: bind casts the root once for this field and again for the
   * constructor argument.
   */
  public final LinearLayout layout;

  public final TextView tvActive;

  public final TextView tvNum;

  public final TextView tvRisk;

  public final TextView tvSafeLevel;

  public final TextView tvUseTarget;

  private LayoutTableTitleBinding(LinearLayout rootView, LinearLayout layout,
      TextView tvActive, TextView tvNum, TextView tvRisk,
      TextView tvSafeLevel, TextView tvUseTarget) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvActive = tvActive;
    this.tvNum = tvNum;
    this.tvRisk = tvRisk;
    this.tvSafeLevel = tvSafeLevel;
    this.tvUseTarget = tvUseTarget;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the new root gets no layout params from a container until the caller adds
   * it to one.
   */
  public static LayoutTableTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutTableTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the manual addView below does any attaching. A
    // non-null parent still supplies layout params; with attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_table_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutTableTitleBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing child can be reported.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_active;
      TextView tvActive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_risk;
      TextView tvRisk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRisk == null) {
        break missingId;
      }

      id = R.id.tv_safe_level;
      TextView tvSafeLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSafeLevel == null) {
        break missingId;
      }

      id = R.id.tv_use_target;
      TextView tvUseTarget = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUseTarget == null) {
        break missingId;
      }

      return new LayoutTableTitleBinding((LinearLayout) rootView, layout, tvActive, tvNum, tvRisk,
          tvSafeLevel, tvUseTarget);
    }
    // id still holds the lookup that failed. For example, if tv_active and tv_num are found but
    // tv_risk is not, id is R.id.tv_risk, and getResourceName turns that int into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
