/*
 * Binds the layout_new_custom_image layout, a ConstraintLayout root holding one required Material
 * ShapeableImageView, into a typed object. Inflating and binding an existing view both go through
 * bind, which throws if the image is absent.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import org.c2h4.afei.beauty.R;

public final class LayoutNewCustomImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view at iv_cover must be a ShapeableImageView and not just an ImageView, because bind
   * casts to that type and a plain ImageView would throw ClassCastException.
   */
  @NonNull
  public final ShapeableImageView cover;

  private LayoutNewCustomImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView cover) {
    this.rootView = rootView;
    this.cover = cover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewCustomImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout parameters during inflation, and the root is added to it only
   * when attachToParent is true.
   */
  @NonNull
  public static LayoutNewCustomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_new_custom_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewCustomImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field name cover differs from the resource id iv_cover. As the only lookup, this is
      // the only id the error path can report.
      id = R.id.iv_cover;
      ShapeableImageView cover = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new LayoutNewCustomImageBinding((ConstraintLayout) rootView, cover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
