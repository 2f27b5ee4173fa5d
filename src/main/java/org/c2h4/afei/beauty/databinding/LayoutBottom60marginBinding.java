/*
 * Wraps the layout_bottom_60margin resource, whose ConstraintLayout root has no child views bound
 * by id, so the binding holds only that root. Inflation goes through inflate and then bind, which
 * checks only for a null root before casting.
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

public final class LayoutBottom60marginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutBottom60marginBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottom60marginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottom60marginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a true attachToParent adds it to parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.layout_bottom_60margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottom60marginBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ConstraintLayout fails this cast with a ClassCastException.
    return new LayoutBottom60marginBinding((ConstraintLayout) rootView);
  }
}
