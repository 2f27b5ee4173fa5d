/*
 * Wraps the root LinearLayout of measure_pimple_example_layout, with no child views exposed.
 * inflate builds the tree from the layout resource, attaches it only on request, and calls bind,
 * which checks the root for null and casts it.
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

public final class MeasurePimpleExampleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MeasurePimpleExampleLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeasurePimpleExampleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeasurePimpleExampleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here so the inflater only borrows the parent's layout params. The
    // explicit addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.measure_pimple_example_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeasurePimpleExampleLayoutBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message "rootView" rather than failing later inside the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new MeasurePimpleExampleLayoutBinding((LinearLayout) rootView);
  }
}
