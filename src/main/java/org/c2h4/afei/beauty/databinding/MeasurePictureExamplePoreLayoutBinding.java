/*
 * Wraps a layout with a LinearLayout root and no child references; callers reach the tree only
 * through getRoot. inflate builds R.layout.measure_picture_example_pore_layout, attaches it to
 * parent only on request, and delegates to bind.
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

public final class MeasurePictureExamplePoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MeasurePictureExamplePoreLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeasurePictureExamplePoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeasurePictureExamplePoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view by itself; the branch below does that, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.measure_picture_example_pore_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeasurePictureExamplePoreLayoutBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so without this check bind could return a binding with a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException here.
    return new MeasurePictureExamplePoreLayoutBinding((LinearLayout) rootView);
  }
}
