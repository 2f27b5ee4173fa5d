/*
 * Binds report_result_history_button_layout: two LinearLayout buttons, commit and share, under a
 * LinearLayout root. The inflate overloads create the tree and call bind. bind finds tv_commit and
 * then tv_share, returning the binding or throwing on the first one that is absent.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class ReportResultHistoryButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout commit;

  @NonNull
  public final LinearLayout share;

  private ReportResultHistoryButtonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commit, @NonNull LinearLayout share) {
    this.root = rootView;
    this.commit = commit;
    this.share = share;
  }

  @NonNull
  public static ReportResultHistoryButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID names start with tv_ even though both views are cast to LinearLayout, so the layout
      // must declare LinearLayouts under these IDs for the casts to pass.
      id = R.id.tv_commit;
      LinearLayout commit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.tv_share;
      LinearLayout share = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // Both lookups have succeeded here, so neither field can be null.
      return new ReportResultHistoryButtonLayoutBinding((LinearLayout) rootView, commit, share);
    }
    // Only reached through a break, so id names the lookup that failed. For example, a missing
    // tv_share yields a message naming tv_share, after tv_commit was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ReportResultHistoryButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReportResultHistoryButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout parameters while the view stays detached, and the explicit addView
    // requires parent to be non-null when attachToParent is true.
    View view = inflater.inflate(R.layout.report_result_history_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
