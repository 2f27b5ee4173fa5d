/*
 * Binds the horizontal_select_picture_layout, a LinearLayout root holding four
 * LookPictureSelectView children: image_dark, image_detail, image_origin and image_red. The
 * inflate overloads end in bind. bind requires all four children and throws a NullPointerException
 * naming the first one it cannot find.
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

public final class HorizontalSelectPictureLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four picture fields share one type and differ only by the id they were found under.
   * Swapping ids in the layout would silently swap which field controls which view.
   */
  @NonNull
  public final LookPictureSelectView imageDark;

  @NonNull
  public final LookPictureSelectView imageDetail;

  @NonNull
  public final LookPictureSelectView imageOrigin;

  @NonNull
  public final LookPictureSelectView imageRed;

  /**
   * Private, so bind is the only way in, and it guarantees the four views are non-null.
   */
  private HorizontalSelectPictureLayoutBinding(@NonNull LinearLayout rootView,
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
  public static HorizontalSelectPictureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalSelectPictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. With attachToParent true, addView is called on the
    // parent, which must therefore be non-null.
    View root = inflater.inflate(R.layout.horizontal_select_picture_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Gives no hint of which view failed beyond the resource name in the thrown exception's message.
   */
  @NonNull
  public static HorizontalSelectPictureLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run dark, detail, origin, red. If image_detail and image_red are both missing,
      // only image_detail is reported.
      id = R.id.image_dark;
      LookPictureSelectView imageDark = (LookPictureSelectView) ViewBindings.findChildViewById(rootView, id);
      if (imageDark == null) {
        break missingId;
      }

      id = R.id.image_detail;
      LookPictureSelectView imageDetail = (LookPictureSelectView) ViewBindings.findChildViewById(rootView, id);
      if (imageDetail == null) {
        break missingId;
      }

      id = R.id.image_origin;
      LookPictureSelectView imageOrigin = (LookPictureSelectView) ViewBindings.findChildViewById(rootView, id);
      if (imageOrigin == null) {
        break missingId;
      }

      id = R.id.image_red;
      LookPictureSelectView imageRed = (LookPictureSelectView) ViewBindings.findChildViewById(rootView, id);
      if (imageRed == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, or the cast throws ClassCastException.
      return new HorizontalSelectPictureLayoutBinding((LinearLayout) rootView, imageDark,
          imageDetail, imageOrigin, imageRed);
    }
    // id still holds the failed lookup, so the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
