/*
 * Binds the layout_pdt_common_space layout, whose root FrameLayout is also its one exposed view,
 * spaceFrame. Unlike the other bindings here, bind does no id lookup. It can fail only for a null
 * root or a root that is not a FrameLayout, never for a missing child.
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

public final class LayoutPdtCommonSpaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout spaceFrame;

  private LayoutPdtCommonSpaceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout spaceFrame) {
    this.rootView = rootView;
    this.spaceFrame = spaceFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdtCommonSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdtCommonSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pdt_common_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPdtCommonSpaceBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check bind would return a binding whose fields
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // spaceFrame and getRoot() refer to the same object, since the root is the frame itself.
    FrameLayout spaceFrame = (FrameLayout) rootView;

    return new LayoutPdtCommonSpaceBinding((FrameLayout) rootView, spaceFrame);
  }
}
