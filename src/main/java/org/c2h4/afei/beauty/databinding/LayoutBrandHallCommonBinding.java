/*
 * Binds eight child views, found by id under a root the caller supplies, to final typed fields.
 * Unlike the other bindings in this package it offers no inflate methods, so the views must
 * already exist before bind is called. Its root is held as a plain View, so bind performs no cast
 * on it and any view type may serve as root. bind resolves the eight ids in a fixed order and
 * throws on the first absent one, naming it.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.SelectableRoundedImageView;

public final class LayoutBrandHallCommonBinding implements ViewBinding {
  /**
   * Held as View rather than a layout class, so getRoot returns it untyped and bind needs no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llUpOrDown;

  /**
   * Declared as SelectableRoundedImageView, so the view with the logo id must be of that class or
   * a subclass, or bind throws a ClassCastException at the assignment.
   */
  @NonNull
  public final SelectableRoundedImageView logo;

  @NonNull
  public final TextView tvChangeNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameEn;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvNum;

  private LayoutBrandHallCommonBinding(@NonNull View rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llUpOrDown, @NonNull SelectableRoundedImageView logo,
      @NonNull TextView tvChangeNum, @NonNull TextView tvName, @NonNull TextView tvNameEn,
      @NonNull TextView tvNew, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llUpOrDown = llUpOrDown;
    this.logo = logo;
    this.tvChangeNum = tvChangeNum;
    this.tvName = tvName;
    this.tvNameEn = tvNameEn;
    this.tvNew = tvNew;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only way to get an instance; the caller must already have inflated or attached the views
   * that carry these ids.
   */
  @NonNull
  public static LayoutBrandHallCommonBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_up_or_down;
      LinearLayout llUpOrDown = ViewBindings.findChildViewById(rootView, id);
      if (llUpOrDown == null) {
        break missingId;
      }

      id = R.id.logo;
      SelectableRoundedImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tv_change_num;
      TextView tvChangeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_en;
      TextView tvNameEn = ViewBindings.findChildViewById(rootView, id);
      if (tvNameEn == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // rootView is passed as it is, with no cast, because the field is typed View.
      return new LayoutBrandHallCommonBinding(rootView, ivArrow, llUpOrDown, logo, tvChangeNum,
          tvName, tvNameEn, tvNew, tvNum);
    }
    // Reached only through a break, so id is the first of the eight lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
