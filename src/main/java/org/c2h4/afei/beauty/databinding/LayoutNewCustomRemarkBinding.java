/*
 * Binds the layout_new_custom_remark tree, a ConstraintLayout root holding the TextView tv_remark,
 * exposed as remark.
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

public final class LayoutNewCustomRemarkBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView remark;

  private LayoutNewCustomRemarkBinding(ConstraintLayout rootView,
      TextView remark) {
    this.rootView = rootView;
    this.remark = remark;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form inflates with no parent and no attachment. The root therefore gets no
   * layout parameters from a container until something adds it to one.
   */
  public static LayoutNewCustomRemarkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutNewCustomRemarkBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_new_custom_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutNewCustomRemarkBinding bind(View rootView) {
    int id;
    // The labelled block lets a null lookup jump past the return to the shared error path. With
    // one required view, there is only one exit into it.
    missingId: {
      id = R.ViewIds.tv_remark;
      TextView remark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      return new LayoutNewCustomRemarkBinding((ConstraintLayout) rootView, remark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
