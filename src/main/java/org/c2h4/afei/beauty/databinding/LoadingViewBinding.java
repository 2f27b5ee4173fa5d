/*
 * Wraps an inflated layout whose only tracked view is its LinearLayout root: inflate builds the
 * tree and passes it to bind, which checks it for null and casts it into a binding. bind does no
 * child lookups, so it fails only on a null view or one that is not a LinearLayout.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.c2h4.afei.beauty.R;

public final class LoadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LoadingViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingViewBinding bind(@NonNull View rootView) {
    // No child lookup dereferences rootView here, so without this check a null root would pass the
    // cast and produce a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoadingViewBinding((LinearLayout) rootView);
  }
}
