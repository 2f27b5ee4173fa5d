/*
 * Wraps the skin_record_line_layout resource, whose only exposed view is its LinearLayout root.
 * The inflate overloads create the tree, optionally add it to a parent, and pass the root to bind,
 * which checks only that the root is non-null.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import org.c2h4.afei.beauty.R;

public final class SolteVikLineLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  private SolteVikLineLayoutBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SolteVikLineLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SolteVikLineLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; a null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.skin_record_line_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SolteVikLineLayoutBinding bind(View rootView) {
    // With no child ids to look up, a null root is the only failure checked here. The message
    // carries the parameter name instead of a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new SolteVikLineLayoutBinding((LinearLayout) rootView);
  }
}
