/*
 * Binding for a layout with no child lookups, holding only its FrameLayout root. inflate creates
 * the view and hands it to bind, which rejects null and casts, so the layout's top-level view must
 * be a FrameLayout.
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

public final class LayoutSearchHotSubjectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  private LayoutSearchHotSubjectBinding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutSearchHotSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchHotSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_hot_subject, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchHotSubjectBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, and with no child lookup to fail first, a null view is
    // rejected explicitly here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A top-level view of any other type fails this cast with ClassCastException.
    return new LayoutSearchHotSubjectBinding((FrameLayout) rootView);
  }
}
