/*
 * Wraps an inflated report_result_acne_grade_layout behind the ViewBinding interface, keeping only
 * its root LinearLayout because no child views are looked up. Both inflate overloads end in bind,
 * and bind can also be called directly on a view that was inflated elsewhere.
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

public final class ReportResultAcneGradeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private ReportResultAcneGradeLayoutBinding(@NonNull LinearLayout rootView) {
    this.root = rootView;
  }

  @NonNull
  public static ReportResultAcneGradeLayoutBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException naming the argument. A root that is not a
    // LinearLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ReportResultAcneGradeLayoutBinding((LinearLayout) rootView);
  }

  @NonNull
  public static ReportResultAcneGradeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReportResultAcneGradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that parent only supplies layout parameters; it is
    // added afterwards, which means attachToParent true needs a non-null parent.
    View view = inflater.inflate(R.layout.report_result_acne_grade_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
