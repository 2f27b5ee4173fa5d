/*
 * Binds the layout_new_custom_more tree, a ConstraintLayout root holding one TextView with ID
 * tv_more, exposed as more.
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

public final class LayoutNewCustomMoreBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView more;

  private LayoutNewCustomMoreBinding(ConstraintLayout rootView, TextView more) {
    this.rootView = rootView;
    this.more = more;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutNewCustomMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the parent, if given, only supplies layout parameters during
   * inflation and the view stays detached. With true, the inflated root is added as the parent's
   * last child.
   */
  public static LayoutNewCustomMoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_new_custom_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutNewCustomMoreBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.tv_more;
      TextView more = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new LayoutNewCustomMoreBinding((ConstraintLayout) rootView, more);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
