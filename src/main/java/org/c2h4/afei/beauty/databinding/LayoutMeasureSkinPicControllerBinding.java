/*
 * Holds typed references to the views of the layout_measure_skin_pic_controller layout, whose root
 * is a ConstraintLayout. Both inflate overloads end in bind, and callers with a tree that is
 * already inflated can call bind directly. bind looks up ten required children by id and passes
 * them to the private constructor. The object keeps no state beyond these final references, which
 * are set once at construction.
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

public final class LayoutMeasureSkinPicControllerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found by the id constraintLayout; it is a separate view from
   * rootView, not the root itself.
   */
  public final ConstraintLayout constraintLayout;

  public final ImageView ivDark;

  public final ImageView ivDetail;

  public final ImageView ivIndicator;

  public final ImageView ivOrigin;

  public final ImageView ivRed;

  public final TextView tvBig;

  public final TextView tvSmall;

  public final View viewDivider;

  public final View viewDividerBottom;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null here.
   */
  private LayoutMeasureSkinPicControllerBinding(ConstraintLayout rootView,
      ConstraintLayout constraintLayout, ImageView ivDark,
      ImageView ivDetail, ImageView ivIndicator, ImageView ivOrigin,
      ImageView ivRed, TextView tvBig, TextView tvSmall,
      View viewDivider, View viewDividerBottom) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivDark = ivDark;
    this.ivDetail = ivDetail;
    this.ivIndicator = ivIndicator;
    this.ivOrigin = ivOrigin;
    this.ivRed = ivRed;
    this.tvBig = tvBig;
    this.tvSmall = tvSmall;
    this.viewDivider = viewDivider;
    this.viewDividerBottom = viewDividerBottom;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_* attributes yield no LayoutParams until some container
   * adopts it.
   */
  public static LayoutMeasureSkinPicControllerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and then adds the root by hand, so bind always receives the
   * layout's own root rather than the parent, while parent still supplies LayoutParams. When
   * attachToParent is true, parent must be non-null or addView throws.
   */
  public static LayoutMeasureSkinPicControllerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_measure_skin_pic_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutMeasureSkinPicControllerBinding bind(View rootView) {
    // Looks up each required child; the first one missing leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.iv_dark;
      ImageView ivDark = ViewBindings.findChildViewById(rootView, id);
      if (ivDark == null) {
        break missingId;
      }

      id = R.id.iv_detail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.iv_indicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.iv_origin;
      ImageView ivOrigin = ViewBindings.findChildViewById(rootView, id);
      if (ivOrigin == null) {
        break missingId;
      }

      id = R.id.iv_red;
      ImageView ivRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.tv_big;
      TextView tvBig = ViewBindings.findChildViewById(rootView, id);
      if (tvBig == null) {
        break missingId;
      }

      id = R.id.tv_small;
      TextView tvSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvSmall == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider_bottom;
      View viewDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerBottom == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutMeasureSkinPicControllerBinding((ConstraintLayout) rootView,
          constraintLayout, ivDark, ivDetail, ivIndicator, ivOrigin, ivRed, tvBig, tvSmall,
          viewDivider, viewDividerBottom);
    }
    // Reached only through a break, when id still holds the id that failed. For example, if
    // iv_dark is absent, id equals R.id.iv_dark and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
