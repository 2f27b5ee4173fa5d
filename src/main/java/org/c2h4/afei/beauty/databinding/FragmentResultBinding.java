/*
 * Binds the fragment_result layout: a FrameLayout root holding a PullToRefreshRecyclerView with id
 * pull_to_refresh_container. inflate turns the layout into a view tree and hands its root to bind.
 * bind finds the one child and builds the binding, or throws with the id's name.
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

public final class FragmentResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PullToRefreshRecyclerView pullToRefreshContainer;

  private FragmentResultBinding(@NonNull FrameLayout rootView,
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
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so this returns the layout's root even when parent is given. The
    // root is added to parent only if attachToParent is true, and a null parent with true throws.
    View root = inflater.inflate(R.layout.fragment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.ViewIds.pull_to_refresh_container;
      PullToRefreshRecyclerView pullToRefreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws.
      return new FragmentResultBinding((FrameLayout) rootView, pullToRefreshContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
