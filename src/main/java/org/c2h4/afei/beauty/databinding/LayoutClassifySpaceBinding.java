/*
 * Wraps the layout_classify_space layout, whose root is a FrameLayout with no child views exposed.
 * inflate passes the new view to bind, which checks only for null and casts.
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

public final class LayoutClassifySpaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutClassifySpaceBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassifySpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassifySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_classify_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassifySpaceBinding bind(@NonNull View rootView) {
    // There are no child ids to look up, so the only check is this explicit null guard. A null
    // root fails immediately with the message rootView rather than failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a FrameLayout; any other type throws ClassCastException.
    return new LayoutClassifySpaceBinding((FrameLayout) rootView);
  }
}
