/*
 * Binds report_result_second_tab_layout_view, whose root is itself a TextView, so there are no
 * child lookups: root and tabText are the same view. Both inflate overloads finish in bind.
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

/** ReportResultSecondTabLayoutViewBinding is generated from the layout report_result_second_tab_layout_view.xml. */
public final class ReportResultSecondTabLayoutViewBinding implements ViewBinding {
  @NonNull private final TextView root;

  @NonNull
  public final TextView tabText;

  private ReportResultSecondTabLayoutViewBinding(@NonNull TextView root,
      @NonNull TextView tabText) {
    this.root = root;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ReportResultSecondTabLayoutViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportResultSecondTabLayoutViewBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the TextView root; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.report_result_second_tab_layout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportResultSecondTabLayoutViewBinding bind(@NonNull View rootView) {
    // With no child lookup to fail first, this explicit check makes a null root throw
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a TextView; the same object is then
    // passed as both constructor arguments.
    TextView tabText = (TextView) rootView;

    return new ReportResultSecondTabLayoutViewBinding((TextView) rootView, tabText);
  }
}
