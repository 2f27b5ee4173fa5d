/*
 * Gives typed access to the back ImageView, the RelativeLayout toolbar and the RecyclerView of the
 * activity_collected_post layout. inflate builds the view tree and passes its root to bind. bind
 * resolves the three children by id and either returns a binding with all of them set or throws
 * naming the first absent id.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class ActivityCollectedPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout recordToolbar;

  /**
   * Bound from the id recyclerview, so the field name and the layout id do not match letter for
   * letter.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ActivityCollectedPostBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout recordToolbar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recordToolbar = recordToolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root unattached; the caller places getRoot() where it
   * is needed.
   */
  @NonNull
  public static ActivityCollectedPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectedPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_collected_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectedPostBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so the failure path after the block can report which view
    // was missing.
    int id;
    missingId: {
      id = R.ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.ViewIds.record_toolbar;
      RelativeLayout recordToolbar = ViewBindings.findChildViewById(rootView, id);
      if (recordToolbar == null) {
        break missingId;
      }

      id = R.ViewIds.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose top element is another type fails here.
      return new ActivityCollectedPostBinding((LinearLayout) rootView, ivBack, recordToolbar,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
