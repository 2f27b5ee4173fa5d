/*
 * Wraps a layout whose root is itself a ComposeView and has no bound children, so bind only checks
 * and casts the root. The inflate overloads load R.layout.layout_base_compose and pass the root to
 * bind.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBinding;

import org.c2h4.afei.beauty.R;

public final class LayoutBaseComposeBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  private LayoutBaseComposeBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_base_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseComposeBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only null guard. The cast below
    // throws ClassCastException if the root is not a ComposeView.
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }

    return new LayoutBaseComposeBinding((ComposeView) rootView);
  }
}
