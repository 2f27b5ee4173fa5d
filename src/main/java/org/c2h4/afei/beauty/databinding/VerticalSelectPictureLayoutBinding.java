/*
 * Binds a LinearLayout-rooted layout that holds four LookPictureSelectView children to final
 * fields of that custom type. inflate produces the root and passes it to bind. bind finds the four
 * children in field order and builds the instance only when none is missing; otherwise it throws
 * NullPointerException naming the first absent id. The views are held exactly as found, and none
 * of the custom widget's behaviour is used here.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.LookPictureSelectView;

public final class VerticalSelectPictureLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LookPictureSelectView imageDark;

  @NonNull
  public final LookPictureSelectView imageDetail;

  @NonNull
  public final LookPictureSelectView imageOrigin;

  @NonNull
  public final LookPictureSelectView imageRed;

  /**
   * Private, so bind is the only caller, and it calls only after all four views have been found.
   */
  private VerticalSelectPictureLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LookPictureSelectView imageDark, @NonNull LookPictureSelectView imageDetail,
      @NonNull LookPictureSelectView imageOrigin, @NonNull LookPictureSelectView imageRed) {
    this.rootView = rootView;
    this.imageDark = imageDark;
    this.imageDetail = imageDetail;
    this.imageOrigin = imageOrigin;
    this.imageRed = imageRed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalSelectPictureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalSelectPictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root. A given parent only supplies layout
    // params until the explicit addView.
    View root = inflater.inflate(R.layout.vertical_select_picture_layout, parent, false);
    // A true value requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalSelectPictureLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // Each lookup is typed as LookPictureSelectView by inference, so a view with one of these ids
    // but of another class fails with ClassCastException at the assignment instead of breaking
    // out. If image_red is missing, the first three lookups succeed and id is left as
    // R.id.image_red.
    missingId: {
      id = R.id.image_dark;
      LookPictureSelectView imageDark = ViewBindings.findChildViewById(rootView, id);
      if (imageDark == null) {
        break missingId;
      }

      id = R.id.image_detail;
      LookPictureSelectView imageDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageDetail == null) {
        break missingId;
      }

      id = R.id.image_origin;
      LookPictureSelectView imageOrigin = ViewBindings.findChildViewById(rootView, id);
      if (imageOrigin == null) {
        break missingId;
      }

      id = R.id.image_red;
      LookPictureSelectView imageRed = ViewBindings.findChildViewById(rootView, id);
      if (imageRed == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new VerticalSelectPictureLayoutBinding((LinearLayout) rootView, imageDark, imageDetail,
          imageOrigin, imageRed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
