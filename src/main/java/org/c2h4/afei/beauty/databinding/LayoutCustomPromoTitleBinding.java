/*
 * Binds a layout whose root is a single TextView, so no child lookups are needed and getRoot() is
 * the only view exposed.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.c2h4.afei.beauty.R;

public final class LayoutCustomPromoTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutCustomPromoTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomPromoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomPromoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached to it. Attaching follows only
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_custom_promo_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomPromoTitleBinding bind(@NonNull View rootView) {
    // A null rootView is rejected here, since casting null alone would not fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView throws ClassCastException.
    return new LayoutCustomPromoTitleBinding((TextView) rootView);
  }
}
