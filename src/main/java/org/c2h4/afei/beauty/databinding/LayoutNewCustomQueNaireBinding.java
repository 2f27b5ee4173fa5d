/*
 * Binds the layout_new_custom_que_naire tree, a ConstraintLayout root with an action TextView and
 * a title TextView. bind finds tv_action and then tv_title. It either returns both in a new
 * binding or throws a NullPointerException naming the first one missing.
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

public final class LayoutNewCustomQueNaireBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView action;

  public final TextView title;

  private LayoutNewCustomQueNaireBinding(ConstraintLayout rootView,
      TextView action, TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutNewCustomQueNaireBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutNewCustomQueNaireBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is false here because inflating with attach true would return the parent rather than
    // the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.layout_new_custom_que_naire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutNewCustomQueNaireBinding bind(View rootView) {
    int id;
    missingId: {
      // tv_action is checked before tv_title, so when both are absent the message names tv_action.
      id = R.ViewIds.tv_action;
      TextView action = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutNewCustomQueNaireBinding((ConstraintLayout) rootView, action, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
