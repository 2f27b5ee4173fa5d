/*
 * Binds the layout_new_custom_banner layout, a ConstraintLayout root holding one required
 * ImageView, into a typed object. Inflating and binding an existing view both go through bind,
 * which throws when the image is missing.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutNewCustomBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under the id iv_cover, so the field name differs from the resource id.
   */
  @NonNull
  public final ImageView cover;

  private LayoutNewCustomBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cover) {
    this.rootView = rootView;
    this.cover = cover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewCustomBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters during inflation, and the root is added to it only when
   * attachToParent is true.
   */
  @NonNull
  public static LayoutNewCustomBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_new_custom_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewCustomBannerBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the error path can only ever report iv_cover.
    missingId: {
      id = R.id.iv_cover;
      ImageView cover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or the cast fails.
      return new LayoutNewCustomBannerBinding((ConstraintLayout) rootView, cover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
