/*
 * Wraps the layout_un_login layout, whose ConstraintLayout root has no child referenced by id.
 * inflate builds the layout and passes the root to bind, which only checks it for null and casts
 * it.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import org.c2h4.afei.beauty.R;

public final class LayoutUnLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutUnLoginBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_un_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnLoginBinding bind(@NonNull View rootView) {
    // This is a runtime guard despite the annotation, since a caller can still pass null. There is
    // no child to look up, so this is the only check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutUnLoginBinding((ConstraintLayout) rootView);
  }
}
