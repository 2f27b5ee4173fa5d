/*
 * Wraps a layout whose root is a LinearLayout with no bound children, exposing only that root
 * through getRoot().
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

public final class LayoutCustomRecommendMoreNullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutCustomRecommendMoreNullBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomRecommendMoreNullBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomRecommendMoreNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it below.
    View root = inflater.inflate(R.layout.layout_custom_recommend_more_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomRecommendMoreNullBinding bind(@NonNull View rootView) {
    // Null is rejected here because casting null would not fail, and a null root would otherwise
    // be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutCustomRecommendMoreNullBinding((LinearLayout) rootView);
  }
}
