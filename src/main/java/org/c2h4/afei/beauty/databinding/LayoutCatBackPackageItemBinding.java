/*
 * Binds the layout_cat_back_package_item layout, whose root is a RelativeLayout, to five child
 * views: three TextViews, a ProgressBar and an ImageView. The inflate methods build the tree and
 * pass its root to bind. bind resolves bg_content, bg_name, cat_progress, iv_grade_bg and
 * tv_useing in that order and builds the binding only if all five are found.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutCatBackPackageItemBinding implements ViewBinding {
  /**
   * Root of the item layout, returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bgContent;

  @NonNull
  public final TextView bgName;

  @NonNull
  public final ProgressBar catProgress;

  @NonNull
  public final ImageView ivGradeBg;

  @NonNull
  public final TextView tvUseing;

  private LayoutCatBackPackageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bgContent, @NonNull TextView bgName, @NonNull ProgressBar catProgress,
      @NonNull ImageView ivGradeBg, @NonNull TextView tvUseing) {
    this.rootView = rootView;
    this.bgContent = bgContent;
    this.bgName = bgName;
    this.catProgress = catProgress;
    this.ivGradeBg = ivGradeBg;
    this.tvUseing = tvUseing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCatBackPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCatBackPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params. Adding the root to it is left to the
    // explicit addView, so the caller chooses whether it is attached.
    View root = inflater.inflate(R.layout.layout_cat_back_package_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCatBackPackageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.bg_content;
      TextView bgContent = ViewBindings.findChildViewById(rootView, id);
      if (bgContent == null) {
        break missingId;
      }

      id = R.id.bg_name;
      TextView bgName = ViewBindings.findChildViewById(rootView, id);
      if (bgName == null) {
        break missingId;
      }

      id = R.id.cat_progress;
      // Third lookup: if bg_content and bg_name exist but this view is missing, the exception
      // names cat_progress.
      ProgressBar catProgress = ViewBindings.findChildViewById(rootView, id);
      if (catProgress == null) {
        break missingId;
      }

      id = R.id.iv_grade_bg;
      ImageView ivGradeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGradeBg == null) {
        break missingId;
      }

      id = R.id.tv_useing;
      TextView tvUseing = ViewBindings.findChildViewById(rootView, id);
      if (tvUseing == null) {
        break missingId;
      }

      return new LayoutCatBackPackageItemBinding((RelativeLayout) rootView, bgContent, bgName,
          catProgress, ivGradeBg, tvUseing);
    }
    // Converts the integer ID left by the failing lookup into a name of the form
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
