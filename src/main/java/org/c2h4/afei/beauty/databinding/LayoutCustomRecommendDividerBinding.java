/*
 * Wraps the divider layout, whose root is a FrameLayout with no bound children, so a binding only
 * carries that root back to callers through getRoot().
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.c2h4.afei.beauty.R;

public final class LayoutCustomRecommendDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutCustomRecommendDividerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomRecommendDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomRecommendDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it just below, and only on
    // request.
    View root = inflater.inflate(R.layout.layout_custom_recommend_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomRecommendDividerBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, since the cast below would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new LayoutCustomRecommendDividerBinding((FrameLayout) rootView);
  }
}
