/*
 * Binds the layout_brand_hall_inner_page_cell tree, a RelativeLayout root whose ten required
 * descendants are kept as public final fields: four TextViews, an ImageView, a LinearLayout, three
 * CircleImageViews and a SelectableRoundedImageView. Both inflate overloads build the tree and
 * pass its root to bind. bind resolves each ID in turn, and the first ID that yields no view ends
 * the search with a NullPointerException naming it, so a returned binding never holds a null
 * field.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;
import org.c2h4.afei.beauty.widgets.SelectableRoundedImageView;

public final class LayoutBrandHallInnerPageCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView follow;

  @NonNull
  public final LinearLayout goBrand;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameEn;

  /**
   * pdt1, pdt2 and pdt3 are three separate CircleImageView fields, each bound to its own ID
   * (iv_pdt1, iv_pdt2, iv_pdt3).
   */
  @NonNull
  public final CircleImageView pdt1;

  @NonNull
  public final CircleImageView pdt2;

  @NonNull
  public final CircleImageView pdt3;

  @NonNull
  public final SelectableRoundedImageView roundImage;

  @NonNull
  public final TextView year;

  /**
   * The constructor is private, so instances come only from bind, which has already confirmed
   * every argument was found.
   */
  private LayoutBrandHallInnerPageCellBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView desc, @NonNull ImageView follow, @NonNull LinearLayout goBrand,
      @NonNull TextView name, @NonNull TextView nameEn, @NonNull CircleImageView pdt1,
      @NonNull CircleImageView pdt2, @NonNull CircleImageView pdt3,
      @NonNull SelectableRoundedImageView roundImage, @NonNull TextView year) {
    this.rootView = rootView;
    this.desc = desc;
    this.follow = follow;
    this.goBrand = goBrand;
    this.name = name;
    this.nameEn = nameEn;
    this.pdt1 = pdt1;
    this.pdt2 = pdt2;
    this.pdt3 = pdt3;
    this.roundImage = roundImage;
    this.year = year;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrandHallInnerPageCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrandHallInnerPageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the RelativeLayout root is what comes back; a given parent
    // contributes layout params only, and attaching with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.layout_brand_hall_inner_page_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrandHallInnerPageCellBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error names the first missing view.
    int id;
    // The ten lookups run in ID name order, iv_follow first and tv_year last. id is overwritten
    // before each one, so a break leaves it on the failing ID. For example, with iv_pdt2 missing
    // the lookups stop there, the message names iv_pdt2, and the later IDs are not checked.
    missingId: {
      id = R.id.iv_follow;
      ImageView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.iv_pdt1;
      CircleImageView pdt1 = ViewBindings.findChildViewById(rootView, id);
      if (pdt1 == null) {
        break missingId;
      }

      id = R.id.iv_pdt2;
      CircleImageView pdt2 = ViewBindings.findChildViewById(rootView, id);
      if (pdt2 == null) {
        break missingId;
      }

      id = R.id.iv_pdt3;
      CircleImageView pdt3 = ViewBindings.findChildViewById(rootView, id);
      if (pdt3 == null) {
        break missingId;
      }

      id = R.id.ll_go_brand;
      LinearLayout goBrand = ViewBindings.findChildViewById(rootView, id);
      if (goBrand == null) {
        break missingId;
      }

      // roundImage is found under the ID sriv; the field name and the ID are independent, so
      // renaming the field does not change which ID the layout must contain.
      id = R.id.sriv;
      SelectableRoundedImageView roundImage = ViewBindings.findChildViewById(rootView, id);
      if (roundImage == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_name_en;
      TextView nameEn = ViewBindings.findChildViewById(rootView, id);
      if (nameEn == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Fields are passed in constructor order (alphabetical by field name), which differs from
      // the lookup order. Several arguments share the TextView or CircleImageView type, so a swap
      // among them would compile yet bind the wrong view.
      return new LayoutBrandHallInnerPageCellBinding((RelativeLayout) rootView, desc, follow,
          goBrand, name, nameEn, pdt1, pdt2, pdt3, roundImage, year);
    }
    // getResourceName gives the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/iv_pdt2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
