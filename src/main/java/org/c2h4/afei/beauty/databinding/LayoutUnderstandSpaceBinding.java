/*
 * Binds the layout_understand_space layout, whose root is a FrameLayout with no child views
 * referenced, so the binding carries only that root. inflate builds the tree and hands it to bind,
 * which wraps it.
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

public final class LayoutUnderstandSpaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutUnderstandSpaceBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnderstandSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnderstandSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_understand_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnderstandSpaceBinding bind(@NonNull View rootView) {
    // No child lookup happens here, and casting null succeeds, so without this check a null root
    // would be stored silently instead of failing with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutUnderstandSpaceBinding((FrameLayout) rootView);
  }
}
