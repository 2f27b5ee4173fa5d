/*
 * Binds the skin_record_button_layout resource to three TextView fields under a RelativeLayout
 * root. The inflate overloads inflate the layout unattached, optionally add it to the given
 * parent, and hand the root to bind. bind finds tv_left, tv_right and tv_select in that order and
 * throws a NullPointerException naming the first id that is absent.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import org.c2h4.afei.beauty.R;

public final class SolteVikButtonLayoutBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, this root is a RelativeLayout. bind casts to that type, so a
   * different root type fails with ClassCastException.
   */
  private final RelativeLayout rootView;

  public final TextView tvLeft;

  public final TextView tvRight;

  public final TextView tvSelect;

  private SolteVikButtonLayoutBinding(RelativeLayout rootView, TextView tvLeft,
      TextView tvRight, TextView tvSelect) {
    this.rootView = rootView;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvSelect = tvSelect;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SolteVikButtonLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SolteVikButtonLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned to bind. The parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.skin_record_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SolteVikButtonLayoutBinding bind(View rootView) {
    // Records the id of each view before looking it up, so the error names the missing one.
    int id;
    // Each lookup breaks here on null. If tv_left exists but tv_right does not, id is
    // R.id.tv_right at the break, and tv_select is never looked up.
    missingId: {
      id = R.id.tv_left;
      TextView tvLeft = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_left);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_right);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_select);
      if (tvSelect == null) {
        break missingId;
      }

      return new SolteVikButtonLayoutBinding((RelativeLayout) rootView, tvLeft, tvRight,
          tvSelect);
    }
    // Uses the id left by the failed lookup to build a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
