/*
 * Wraps the layout_text_share_bottom layout. inflate builds a tree with a ConstraintLayout root,
 * and bind finds the single tv_desc text view under it and returns a binding that exposes it as
 * tvDesc.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutTextShareBottomBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tvDesc;

  private LayoutTextShareBottomBinding(ConstraintLayout rootView,
      TextView tvDesc) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutTextShareBottomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutTextShareBottomBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so any attaching happens in the addView below. A null
    // parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_text_share_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutTextShareBottomBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Only one id is searched, so a failure always names tv_desc in the message.
      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root is cast only after tv_desc is found, so a root that is not a ConstraintLayout
      // shows up as ClassCastException only when the child exists.
      return new LayoutTextShareBottomBinding((ConstraintLayout) rootView, tvDesc);
    }
    // getResourceName turns the failed int id into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
