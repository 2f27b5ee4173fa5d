/*
 * Wraps a layout with no bound children and keeps only its FrameLayout root; it inflates
 * skin_record_space, and neither inflate nor bind does any view lookup.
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

public final class SolteVikSpaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SolteVikSpaceBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SolteVikSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolteVikSpaceBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    View root = inflater.inflate(R.layout.skin_record_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolteVikSpaceBinding bind(@NonNull View rootView) {
    // There are no child lookups, so this explicit check is the only place a null root is
    // reported, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException.
    return new SolteVikSpaceBinding((FrameLayout) rootView);
  }
}
