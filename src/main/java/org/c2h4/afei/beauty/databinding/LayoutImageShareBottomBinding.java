/*
 * Wraps the bottom section of the image-share layout, a ConstraintLayout root with no child views
 * exposed as fields. inflate creates it from layout_image_share_bottom, and bind just checks and
 * casts the root.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.c2h4.afei.beauty.R;

public final class LayoutImageShareBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutImageShareBottomBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageShareBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageShareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent affects only layout parameters here. Attachment happens below when requested, and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_image_share_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageShareBottomBinding bind(@NonNull View rootView) {
    // No child lookups exist to surface a null argument, so this check rejects a null root by the
    // parameter's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException instead of producing a
    // binding.
    return new LayoutImageShareBottomBinding((ConstraintLayout) rootView);
  }
}
