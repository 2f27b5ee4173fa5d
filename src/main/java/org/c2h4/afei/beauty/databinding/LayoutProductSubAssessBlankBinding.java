/*
 * Wraps layout_product_sub_assess_blank, whose root is a single TextView with no child views to
 * look up, so bind only checks and casts the root it is given.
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

public final class LayoutProductSubAssessBlankBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutProductSubAssessBlankBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductSubAssessBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductSubAssessBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. The addView below attaches the view when requested,
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_product_sub_assess_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductSubAssessBlankBinding bind(@NonNull View rootView) {
    // With no children there is no ID to report, so the null check stands in for the lookups and
    // names the parameter instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a TextView.
    return new LayoutProductSubAssessBlankBinding((TextView) rootView);
  }
}
