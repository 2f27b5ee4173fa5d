/*
 * Wraps a layout with a LinearLayout root and no bound children, so getRoot is the only access it
 * gives. inflate builds R.layout.measure_picture_example_black_head_layout, adds it to parent only
 * on request, and passes it to bind.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.c2h4.afei.beauty.R;

public final class MeasurePictureExampleBlackHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MeasurePictureExampleBlackHeadLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeasurePictureExampleBlackHeadLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeasurePictureExampleBlackHeadLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.measure_picture_example_black_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeasurePictureExampleBlackHeadLayoutBinding bind(@NonNull View rootView) {
    // This check is needed because a cast of null succeeds; without it, a null root would produce
    // a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    return new MeasurePictureExampleBlackHeadLayoutBinding((LinearLayout) rootView);
  }
}
