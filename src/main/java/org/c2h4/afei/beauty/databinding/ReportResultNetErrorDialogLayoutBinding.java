/*
 * Inflates or wraps report_result_net_error_dialog_layout and checks that its LinearLayout root
 * contains a TextView with id tv_return_home. It then exposes the root and that view through final
 * fields. Both inflate overloads end in bind, which is where the lookup and the checks happen.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

/** ReportResultNetErrorDialogLayoutBinding is generated from the layout report_result_net_error_dialog_layout.xml. */
public final class ReportResultNetErrorDialogLayoutBinding implements ViewBinding {
  @NonNull private final LinearLayout root;

  @NonNull public final TextView tvReturnHome;

  private ReportResultNetErrorDialogLayoutBinding(@NonNull LinearLayout root,
      @NonNull TextView tvReturnHome) {
    this.root = root;
    this.tvReturnHome = tvReturnHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReportResultNetErrorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportResultNetErrorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new layout root, which bind needs, while a
    // given parent still supplies layout params. Attaching is done by hand below, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.report_result_net_error_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportResultNetErrorDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    // id always holds the lookup just attempted, so breaking out of this block leaves it set to
    // the child that was not found.
    missingId: {
      id = R.ViewIds.tv_return_home;
      TextView tvReturnHome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReturnHome == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here
      // instead of the missing-id message.
      return new ReportResultNetErrorDialogLayoutBinding((LinearLayout) rootView, tvReturnHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
