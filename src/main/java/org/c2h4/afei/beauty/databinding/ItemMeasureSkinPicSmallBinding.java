/*
 * Binds the views of the item_measure_skin_pic_small layout to typed fields, so callers can reach
 * an image, a star icon and three text views without looking them up themselves. Both inflate
 * overloads build the view tree and pass its root to bind. bind resolves every child by ID and
 * throws as soon as one is absent. bind can also be called directly on a root that is already
 * inflated. After construction the instance only holds references and does no further work.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import org.c2h4.afei.beauty.R;

public final class ItemMeasureSkinPicSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivSkinPic;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvScore;

  private ItemMeasureSkinPicSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivSkinPic, @NonNull ImageView ivStar, @NonNull TextView tvDate,
      @NonNull TextView tvDownload, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.ivSkinPic = ivSkinPic;
    this.ivStar = ivStar;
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
  public static ItemMeasureSkinPicSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeasureSkinPicSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting parent supply layout
    // params. Attaching is done by hand below, so attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_measure_skin_pic_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeasureSkinPicSmallBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching. When a break leaves this block, id therefore names the
    // first missing view, and the views after it are never checked.
    missingId: {
      id = R.id.iv_skin_pic;
      ShapeableImageView ivSkinPic = ViewBindings.findChildViewById(rootView, id);
      if (ivSkinPic == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      return new ItemMeasureSkinPicSmallBinding((ConstraintLayout) rootView, ivSkinPic, ivStar,
          tvDate, tvDownload, tvScore);
    }
    // getResourceName turns the numeric ID into its package:type/entry resource name, which the
    // exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
