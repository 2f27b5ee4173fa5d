/*
 * Binds the item_tab_medical_beauty layout, holding a FrameLayout, selected and unselected
 * ImageViews, a title TextView and a plain View field, vIndicator. inflate builds the view tree
 * and passes its root to bind. bind returns a holder only when all five IDs resolve, and otherwise
 * throws a NullPointerException naming the first missing one.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class ItemTabMedicalBeautyBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout flIcon;

  public final ImageView ivSelected;

  public final ImageView ivUnSelected;

  public final TextView tvTitle;

  /**
   * Typed as a plain View, so its lookup needs no cast and accepts any view class with that ID.
   */
  public final View vIndicator;

  private ItemTabMedicalBeautyBinding(ConstraintLayout rootView,
      FrameLayout flIcon, ImageView ivSelected, ImageView ivUnSelected,
      TextView tvTitle, View vIndicator) {
    this.rootView = rootView;
    this.flIcon = flIcon;
    this.ivSelected = ivSelected;
    this.ivUnSelected = ivUnSelected;
    this.tvTitle = tvTitle;
    this.vIndicator = vIndicator;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemTabMedicalBeautyBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is detached and has no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  public static ItemTabMedicalBeautyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; attaching happens only through
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tab_medical_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTabMedicalBeautyBinding bind(View rootView) {
    // Set before each lookup, so that after a break it is the ID that could not be found.
    int id;
    missingId: {
      id = R.id.iv_icon;
      FrameLayout flIcon = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.iv_un_selected;
      ImageView ivUnSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUnSelected == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_indicator;
      // Only this lookup has no cast, so it cannot throw ClassCastException; every other lookup in
      // this method does cast to its declared type.
      View vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      return new ItemTabMedicalBeautyBinding((ConstraintLayout) rootView, flIcon, ivSelected,
          ivUnSelected, tvTitle, vIndicator);
    }
    // Example: if the four earlier views exist but v_indicator does not, the message ends with its
    // name in package:id/v_indicator form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
