/*
 * Binds a layout with a FrameLayout root and one required child of the project's
 * SelectableRoundedImageView type, found by the ID image. Both inflate overloads pass the inflated
 * view to bind. bind looks up the child, casts it, and only then builds the binding, so the image
 * field is never null.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.SelectableRoundedImageView;

public final class LayoutOuterRatePicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SelectableRoundedImageView image;

  private LayoutOuterRatePicBinding(@NonNull FrameLayout rootView,
      @NonNull SelectableRoundedImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOuterRatePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOuterRatePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation, so the parent only shapes the layout params. The view
    // is added afterwards if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_outer_rate_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOuterRatePicBinding bind(@NonNull View rootView) {
    int id;
    // When the lookup fails, id holds R.id.image, so the error message below names that entry.
    missingId: {
      id = R.id.image;
      // The view found under this ID must be a SelectableRoundedImageView or a subclass. Any other
      // class makes this cast throw ClassCastException before the null check runs.
      SelectableRoundedImageView image = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a FrameLayout.
      return new LayoutOuterRatePicBinding((FrameLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
