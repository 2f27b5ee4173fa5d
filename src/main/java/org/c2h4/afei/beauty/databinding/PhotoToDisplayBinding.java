/*
 * Wraps the photo_to_display layout, a LinearLayout root with a single ImageView, and exposes its
 * views as final fields. inflate creates the tree and delegates to bind, which throws a
 * NullPointerException naming iv_big_photo when that child is absent.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class PhotoToDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBigPhoto;

  private PhotoToDisplayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBigPhoto) {
    this.rootView = rootView;
    this.ivBigPhoto = ivBigPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoToDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no LayoutParams from its layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoToDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_to_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoToDisplayBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_big_photo;
      ImageView ivBigPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivBigPhoto == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout. A different root throws
      // ClassCastException, for example when bind is given a view from another layout that also
      // contains iv_big_photo.
      return new PhotoToDisplayBinding((LinearLayout) rootView, ivBigPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
