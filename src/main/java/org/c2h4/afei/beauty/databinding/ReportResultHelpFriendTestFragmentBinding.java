/*
 * Binds report_result_help_friend_test_fragment, a LinearLayout root holding one RecyclerView that
 * callers use through the recyclerView field. inflate builds the layout and passes it to bind.
 * bind either returns the binding or throws when the list view is absent.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class ReportResultHelpFriendTestFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  private ReportResultHelpFriendTestFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.root = rootView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ReportResultHelpFriendTestFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // report_recycle_view is the only required child, so it is the only ID that can appear in
      // the exception message.
      id = R.id.report_recycle_view;
      // The cast requires the view under this ID to be a RecyclerView or a subclass; another type
      // throws ClassCastException instead of the missing-view exception.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ReportResultHelpFriendTestFragmentBinding((LinearLayout) rootView, recyclerView);
    }
    // Reached only when the lookup returned null; the ID is turned into its resource name to make
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ReportResultHelpFriendTestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReportResultHelpFriendTestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent afterwards only on request, so parent
    // may be null only when attachToParent is false.
    View view = inflater.inflate(R.layout.report_result_help_friend_test_fragment, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
