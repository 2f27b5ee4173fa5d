/*
 * Binds the fragment_post layout: a FrameLayout root holding one PullToRefreshRecyclerView with id
 * pull_to_refresh_container. The inflate overloads create the tree and call bind. bind finds that
 * view and wraps it together with the root, or throws with the missing id's name.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import org.c2h4.afei.beauty.R;

public final class FragmentPostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PullToRefreshRecyclerView pullToRefreshContainer;

  private FragmentPostBinding(@NonNull FrameLayout rootView,
      @NonNull PullToRefreshRecyclerView pullToRefreshContainer) {
    this.rootView = rootView;
    this.pullToRefreshContainer = pullToRefreshContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root. Parent, when given, only
    // supplies layout params until the root is attached by hand below.
    View root = inflater.inflate(R.layout.fragment_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.ViewIds.pull_to_refresh_container;
      // This is the only lookup, so a failure always reports pull_to_refresh_container.
      PullToRefreshRecyclerView pullToRefreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new FragmentPostBinding((FrameLayout) rootView, pullToRefreshContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
