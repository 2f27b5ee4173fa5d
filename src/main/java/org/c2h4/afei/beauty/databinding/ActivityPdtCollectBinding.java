/*
 * Binds the three required views of the activity_pdt_collect layout, whose root is a LinearLayout.
 * inflate builds the tree, and bind resolves ib_back, pull_to_refresh_container and record_toolbar
 * in that order. If any is missing, bind throws a NullPointerException with the first missing id's
 * name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import org.c2h4.afei.beauty.R;

public final class ActivityPdtCollectBinding implements ViewBinding {
  /**
   * A LinearLayout, so getRoot returns that type and bind casts the given root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final PullToRefreshRecyclerView pullToRefreshContainer;

  @NonNull
  public final RelativeLayout recordToolbar;

  private ActivityPdtCollectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ibBack,
      @NonNull PullToRefreshRecyclerView pullToRefreshContainer,
      @NonNull RelativeLayout recordToolbar) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.pullToRefreshContainer = pullToRefreshContainer;
    this.recordToolbar = recordToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdtCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdtCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. A true attachToParent is then served by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pdt_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdtCollectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id tracks the current lookup so that a break reports the absent view.
    missingId: {
      id = R.id.ib_back;
      ImageView ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_container;
      // The assignment casts to the pull-to-refresh library's PullToRefreshRecyclerView, so
      // another widget under this id throws ClassCastException.
      PullToRefreshRecyclerView pullToRefreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshContainer == null) {
        break missingId;
      }

      id = R.id.record_toolbar;
      RelativeLayout recordToolbar = ViewBindings.findChildViewById(rootView, id);
      if (recordToolbar == null) {
        break missingId;
      }

      // Reached once all three views are present. Fails with ClassCastException when the root is
      // not a LinearLayout.
      return new ActivityPdtCollectBinding((LinearLayout) rootView, ibBack, pullToRefreshContainer,
          recordToolbar);
    }
    // For example, if record_toolbar alone is missing, the first two checks pass and the message
    // names record_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
