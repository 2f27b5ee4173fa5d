/*
 * Wraps the inflated report_result_first_load_layout behind ViewBinding with only its root
 * LinearLayout, since the layout's children are not bound. The inflate overloads call bind, which
 * only checks for null and casts.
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

public final class ReportResultFirstLoadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private ReportResultFirstLoadLayoutBinding(@NonNull LinearLayout rootView) {
    this.root = rootView;
  }

  @NonNull
  public static ReportResultFirstLoadLayoutBinding bind(@NonNull View rootView) {
    // A null argument is rejected here by name. A root of another view type fails at the cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ReportResultFirstLoadLayoutBinding((LinearLayout) rootView);
  }

  @NonNull
  public static ReportResultFirstLoadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReportResultFirstLoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the view to parent explicitly, so parent must be non-null in that
    // case.
    View view = inflater.inflate(R.layout.report_result_first_load_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
