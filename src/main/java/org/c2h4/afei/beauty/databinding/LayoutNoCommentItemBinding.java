/*
 * Binds a layout whose FrameLayout root exposes no child views, so getRoot is the binding's only
 * way into the view tree. Both inflate overloads hand the inflated view to bind, which null-checks
 * it and casts it to FrameLayout.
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

public final class LayoutNoCommentItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutNoCommentItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, and attachment happens separately
    // through addView. That path fails when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_no_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoCommentItemBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null argument at runtime, so a null root is rejected
    // here before it can be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutNoCommentItemBinding((FrameLayout) rootView);
  }
}
