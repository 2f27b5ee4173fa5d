/*
 * Wraps the item_special_custom_type layout, whose root must be a ConstraintLayout. The holder
 * gives direct access to its image view and title text. inflate always ends in bind, which returns
 * a holder only if both children are found, and otherwise throws an exception naming the first
 * missing ID.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class ItemSpecialCustomTypeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivPic;

  public final TextView tvTitle;

  private ItemSpecialCustomTypeBinding(ConstraintLayout rootView,
      ImageView ivPic, TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemSpecialCustomTypeBinding inflate(LayoutInflater inflater) {
    // A null parent with no attaching leaves the root detached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  public static ItemSpecialCustomTypeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_special_custom_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSpecialCustomTypeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSpecialCustomTypeBinding((ConstraintLayout) rootView, ivPic, tvTitle);
    }
    // If iv_pic is missing, the lookup for tv_title never runs, and the exception names iv_pic in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
