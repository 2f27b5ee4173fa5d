/*
 * Binds the item_measure_skin_pic_big layout. Its ConstraintLayout root holds a frame, two images,
 * three texts, and an included sub-layout that gets its own binding class. inflate builds the tree
 * and calls bind. bind resolves each child in a fixed order and stops with a NullPointerException
 * at the first missing id. The included section is found as a plain view and then bound
 * separately, so the binding exposes a nested binding rather than a raw view for it.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class ItemMeasureSkinPicBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivSkinPic;

  @NonNull
  public final ImageView ivStar;

  /**
   * A nested binding rather than a view. Its own fields reach into the included layout, whose root
   * is the view found under the id remark.
   */
  @NonNull
  public final LayoutRemarkLookPictureListBinding remark;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvScore;

  private ItemMeasureSkinPicBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivSkinPic, @NonNull ImageView ivStar,
      @NonNull LayoutRemarkLookPictureListBinding remark, @NonNull TextView tvDate,
      @NonNull TextView tvDownload, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivSkinPic = ivSkinPic;
    this.ivStar = ivStar;
    this.remark = remark;
    this.tvDate = tvDate;
    this.tvDownload = tvDownload;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeasureSkinPicBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeasureSkinPicBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching. With attachToParent true, addView
    // attaches the view instead, and so needs a non-null parent.
    View root = inflater.inflate(R.layout.item_measure_skin_pic_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeasureSkinPicBigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_skin_pic;
      ImageView ivSkinPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSkinPic == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      // The included layout is located by the id remark, without a cast, because only its presence
      // is checked before it is bound.
      id = R.id.remark;
      View remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }
      // Runs only after the remark view has been found. The nested binding is created before the
      // text lookups, so any failure inside it happens ahead of the checks for tv_date,
      // tv_download and tv_score.
      LayoutRemarkLookPictureListBinding binding_remark = LayoutRemarkLookPictureListBinding.bind(remark);

      // Lookups continue after the nested bind. For example, a missing tv_date is reported only if
      // everything above it, including remark, was found.
      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw remark view, so callers reach the included layout's
      // children through remark.
      return new ItemMeasureSkinPicBigBinding((ConstraintLayout) rootView, frameLayout, ivSkinPic,
          ivStar, binding_remark, tvDate, tvDownload, tvScore);
    }
    // id holds the last id tried, so the message names the view that stopped the walk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
