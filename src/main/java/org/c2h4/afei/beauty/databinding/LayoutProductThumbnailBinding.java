/*
 * Binds a layout that consists of a single SelectableRoundedImageView with no children. The root
 * and the image field refer to the same object, so bind only checks for null and casts. The
 * inflate overloads inflate the layout and pass it through bind.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.SelectableRoundedImageView;

public final class LayoutProductThumbnailBinding implements ViewBinding {
  @NonNull
  private final SelectableRoundedImageView rootView;

  /**
   * Same instance as rootView, so getRoot and this field can be used interchangeably.
   */
  @NonNull
  public final SelectableRoundedImageView image;

  private LayoutProductThumbnailBinding(@NonNull SelectableRoundedImageView rootView,
      @NonNull SelectableRoundedImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public SelectableRoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_product_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductThumbnailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root itself is the image; a root of any other type
    // throws ClassCastException on this cast.
    SelectableRoundedImageView image = (SelectableRoundedImageView) rootView;

    return new LayoutProductThumbnailBinding((SelectableRoundedImageView) rootView, image);
  }
}
