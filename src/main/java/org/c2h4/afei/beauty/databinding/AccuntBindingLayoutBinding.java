/*
 * Builds a view binding for the accunt_binding_layout layout: inflate creates the view tree from
 * that layout and passes its root to bind. bind looks up the icon and the two text views by id and
 * wraps them, with the LinearLayout root, in one object. Every field is final and set once in the
 * private constructor, so a binding either holds every view or is never created.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.R.ViewIds;

public final class AccuntBindingLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivIcon;

  public final TextView tvBinding;

  public final TextView tvName;

  private AccuntBindingLayoutBinding(LinearLayout rootView, ImageView ivIcon,
      TextView tvBinding, TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvBinding = tvBinding;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AccuntBindingLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, so parent only supplies layout
   * parameters. Attaching happens through the addView call below, so a true attachToParent needs a
   * non-null parent.
   */
  public static AccuntBindingLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.accunt_binding_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccuntBindingLayoutBinding bind(View rootView) {
    // On a missing child view, id holds that view's id when the block is left.
    int id;
    missingId: {
      // Lookups run in field order: with iv_icon found but both tv_binding and tv_name absent, the
      // exception names tv_binding and tv_name is never checked.
      id = ViewIds.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds.tv_binding;
      TextView tvBinding = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBinding == null) {
        break missingId;
      }

      id = ViewIds.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. Any other root type throws ClassCastException here,
      // even after every child was found.
      return new AccuntBindingLayoutBinding((LinearLayout) rootView, ivIcon, tvBinding, tvName);
    }
    // getResourceName returns the "package:type/entry" form, so the message ends in something like
    // id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
