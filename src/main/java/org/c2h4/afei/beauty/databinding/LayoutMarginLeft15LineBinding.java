/*
 * Holds the root of the layout_margin_left_15_line layout with no child fields. Any root type is
 * accepted, since getRoot returns View and no cast is made.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.c2h4.afei.beauty.R;

public final class LayoutMarginLeft15LineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutMarginLeft15LineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarginLeft15LineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarginLeft15LineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching is done by addView below when
    // attachToParent is true, which then needs parent non-null.
    View root = inflater.inflate(R.layout.layout_margin_left_15_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarginLeft15LineBinding bind(@NonNull View rootView) {
    // Rejects a null root with the message rootView; any non-null view is stored as is.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutMarginLeft15LineBinding(rootView);
  }
}
