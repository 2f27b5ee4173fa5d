/*
 * Binds the fragment_ranking_list layout: a FrameLayout root and one RecyclerView with id
 * rv_container. inflate builds the tree and forwards the root to bind. bind either finds the
 * RecyclerView and constructs the binding, or throws a NullPointerException naming the id.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class FragmentRankingListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvContainer;

  private FragmentRankingListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvContainer) {
    this.rootView = rootView;
    this.rvContainer = rvContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root's layout params are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.ViewIds.rv_container;
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      // Fails with ClassCastException if the given root is not a FrameLayout, even when
      // rv_container was found.
      return new FragmentRankingListBinding((FrameLayout) rootView, rvContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
