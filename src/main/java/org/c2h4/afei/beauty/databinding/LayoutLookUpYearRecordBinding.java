/*
 * Gives typed access to the single text view, id tv_look_year_record, in the
 * layout_look_up_year_record layout, whose root is a FrameLayout. Inflation goes through bind,
 * which fails with a NullPointerException naming that id if the view is absent.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutLookUpYearRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView lookYearRecord;

  private LayoutLookUpYearRecordBinding(@NonNull FrameLayout rootView,
      @NonNull TextView lookYearRecord) {
    this.rootView = rootView;
    this.lookYearRecord = lookYearRecord;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLookUpYearRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLookUpYearRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_look_up_year_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLookUpYearRecordBinding bind(@NonNull View rootView) {
    // With only one child, bind checks it inline instead of tracking a running id in a labeled
    // block. The field is lookYearRecord, though the id it is read from carries a tv_ prefix.
    TextView lookYearRecord = ViewBindings.findChildViewById(rootView, R.id.tv_look_year_record);
    if (lookYearRecord == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_look_year_record);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new LayoutLookUpYearRecordBinding((FrameLayout) rootView, lookYearRecord);
  }
}
