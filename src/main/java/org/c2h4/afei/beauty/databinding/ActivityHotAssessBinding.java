/*
 * Binds the activity_hot_assess layout to a LinearLayout root and one public field. Its only
 * required child is a RecyclerView under R.id.rv_container. bind performs that single lookup and
 * either returns the binding or throws a NullPointerException naming rv_container. Both inflate
 * overloads end in bind.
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

public final class ActivityHotAssessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.rv_container; the view there must be a RecyclerView, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ActivityHotAssessBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotAssessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotAssessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hot_assess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotAssessBinding bind(@NonNull View rootView) {
    // The id is stored first so a missing view can be reported by resource name.
    int id;
    // With a single lookup, the label only sends a null result to the shared error path that
    // follows the block.
    missingId: {
      id = R.id.rv_container;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityHotAssessBinding((LinearLayout) rootView, recyclerView);
    }
    // getResourceName turns the failed id into its package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
