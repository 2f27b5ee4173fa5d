/*
 * Gives typed access to three views of the activity_collect layout: an ImageView under ib_back, a
 * pull-to-refresh RecyclerView from the handmark library and a RelativeLayout toolbar. Both
 * inflate overloads end in bind, which finds each child by id beneath the root. It builds the
 * binding only if all three exist, and otherwise throws naming the first missing id.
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

public final class ActivityCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as ImageView. bind casts the view under ib_back to this type, so the layout may use an
   * ImageView or any subclass there, such as ImageButton.
   */
  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final PullToRefreshRecyclerView pullToRefreshContainer;

  @NonNull
  public final RelativeLayout recordToolbar;

  private ActivityCollectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ibBack,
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
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root. addView does it afterwards when attachToParent is true,
   * which needs a non-null parent.
   */
  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectBinding bind(@NonNull View rootView) {
    // Lookups go in the order ib_back, pull_to_refresh_container, record_toolbar. id tracks
    // whichever was tried last, so a break leaves it on the first missing one.
    int id;
    missingId: {
      id = R.ViewIds.ib_back;
      ImageView ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.ViewIds.pull_to_refresh_container;
      PullToRefreshRecyclerView pullToRefreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshContainer == null) {
        break missingId;
      }

      id = R.ViewIds.record_toolbar;
      RelativeLayout recordToolbar = ViewBindings.findChildViewById(rootView, id);
      if (recordToolbar == null) {
        break missingId;
      }

      return new ActivityCollectBinding((LinearLayout) rootView, ibBack, pullToRefreshContainer,
          recordToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
