/*
 * Wraps the item_praise layout, whose top-level view is itself a CircleImageView, so no child
 * lookups are needed. inflate builds the view and hands it to bind, which only checks it and casts
 * it; getRoot then returns that same view.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;

/**
 * View binding for R.layout.item_praise
 */
@SuppressWarnings("unused")
public final class ItemPraiseBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  private ItemPraiseBinding(@NonNull CircleImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_praise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPraiseBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is rejected by name. A
    // non-null root of another type fails at the cast with ClassCastException.
    if (rootView == null)  {
      throw new NullPointerException("rootView");
    }

    return new ItemPraiseBinding((CircleImageView) rootView);
  }
}
