/*
 * Wraps the root of the layout_make_up_line layout, which exposes no child views. bind only checks
 * the root and stores it as a plain View.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.c2h4.afei.beauty.R;

public final class LayoutMakeUpLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutMakeUpLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMakeUpLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMakeUpLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_make_up_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMakeUpLineBinding bind(@NonNull View rootView) {
    // The only check bind makes: a null root throws a NullPointerException whose message is just
    // rootView, instead of yielding a holder with nothing in it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutMakeUpLineBinding(rootView);
  }
}
