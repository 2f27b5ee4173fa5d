/*
 * Binds the skin_record_header_layout resource, a LinearLayout root holding one TextView, tv_hint.
 * The inflate overloads create the tree and pass its root to bind. bind throws a
 * NullPointerException naming tv_hint if that view is absent.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import org.c2h4.afei.beauty.R;

public final class SolteVikHeaderLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvHint;

  /**
   * Private, so instances come only from bind after the lookup succeeds.
   */
  private SolteVikHeaderLayoutBinding(LinearLayout rootView, TextView tvHint) {
    this.rootView = rootView;
    this.tvHint = tvHint;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SolteVikHeaderLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SolteVikHeaderLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false returns this layout's own root to bind. If attachToParent is true, parent must not be
    // null because addView is called on it.
    View root = inflater.inflate(R.layout.skin_record_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SolteVikHeaderLayoutBinding bind(View rootView) {
    // With a single child, no id variable or labeled block is needed. A null result goes straight
    // to the error using R.id.tv_hint.
    TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_hint);
    if (tvHint == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_hint);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a LinearLayout root; any other root type throws ClassCastException.
    return new SolteVikHeaderLayoutBinding((LinearLayout) rootView, tvHint);
  }
}
