/*
 * Wraps a layout whose root is a FrameLayout with no referenced children, so the binding exposes
 * only that root through getRoot. inflate builds R.layout.layout_all_comment_space and hands the
 * detached root to bind, which checks it for null and casts it.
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

public final class LayoutAllCommentSpaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutAllCommentSpaceBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllCommentSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllCommentSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the new FrameLayout rather than parent; any
    // attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.layout_all_comment_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllCommentSpaceBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure reported here, and the
    // exception message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutAllCommentSpaceBinding((FrameLayout) rootView);
  }
}
