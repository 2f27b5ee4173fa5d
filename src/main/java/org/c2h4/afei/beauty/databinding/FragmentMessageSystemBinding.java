/*
 * Wraps the inflated fragment_message_system layout in an object holding direct references to its
 * RelativeLayout root, an empty-state image, a progress bar and a pull-to-refresh recycler
 * container. Both inflate overloads create the view tree and pass it to bind. bind resolves each
 * child by id once, so callers read fields instead of repeating lookups. bind can also be used on
 * a tree that was inflated elsewhere.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import org.c2h4.afei.beauty.R;

public final class FragmentMessageSystemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PullToRefreshRecyclerView recyclerContainer;

  private FragmentMessageSystemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emptyView, @NonNull ProgressBar progressBar,
      @NonNull PullToRefreshRecyclerView recyclerContainer) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.recyclerContainer = recyclerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attaching is done
    // separately below, so attachToParent true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.fragment_message_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageSystemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the id that was not found. If both progressBar and rv_container are absent, id stays
    // R.id.progressBar and only that one is reported.
    missingId: {
      id = R.id.iv_empty_view;
      ImageView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_container;
      PullToRefreshRecyclerView recyclerContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContainer == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a layout root that is not a RelativeLayout
      // throws ClassCastException here.
      return new FragmentMessageSystemBinding((RelativeLayout) rootView, emptyView, progressBar,
          recyclerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
