/*
 * Wraps the layout_cat_back_package_space layout, a LinearLayout with no bound children, so the
 * binding holds only its root.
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

public final class LayoutCatBackPackageSpaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutCatBackPackageSpaceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCatBackPackageSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCatBackPackageSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is this layout's root, which bind
    // then wraps. Attaching happens separately through addView.
    View root = inflater.inflate(R.layout.layout_cat_back_package_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCatBackPackageSpaceBinding bind(@NonNull View rootView) {
    // With no child IDs to check, a null rootView is the only failure reported by message. A root
    // that is not a LinearLayout fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutCatBackPackageSpaceBinding((LinearLayout) rootView);
  }
}
