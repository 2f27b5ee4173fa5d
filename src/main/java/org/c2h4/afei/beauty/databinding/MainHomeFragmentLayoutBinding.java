/*
 * Wraps the home-screen layout and gives typed references to five of its descendant views plus the
 * root, so callers don't repeat lookups. inflate builds the view tree from
 * R.layout.main_home_fragment_layout, attaches it to a parent only on request, and always passes
 * it to bind. bind does the lookups and builds the object through the private constructor. It
 * checks each required ID in a fixed order and stops at the first one that is absent, so an
 * instance exists only when every reference is non-null. The header region is exposed as a nested
 * LayoutHomeHeadViewBinding rather than as a raw view.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.handmark.pulltorefresh.library.PullRefreshCoordinatorLayout;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.homemodule.rv.NestedParentRecyclerView;

public final class MainHomeFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final PullRefreshCoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backToTop;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LayoutHomeHeadViewBinding headerView;

  @NonNull
  public final NestedParentRecyclerView rvContainer;

  /**
   * This is not a child lookup but the root itself, so getRoot() and this field return the same
   * instance.
   */
  @NonNull
  public final PullRefreshCoordinatorLayout pullRefreshRoot;

  private MainHomeFragmentLayoutBinding(@NonNull PullRefreshCoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView backToTop,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LayoutHomeHeadViewBinding headerView,
      @NonNull NestedParentRecyclerView rvContainer,
      @NonNull PullRefreshCoordinatorLayout pullRefreshRoot) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backToTop = backToTop;
    this.coordinatorLayout = coordinatorLayout;
    this.headerView = headerView;
    this.rvContainer = rvContainer;
    this.pullRefreshRoot = pullRefreshRoot;
  }

  @Override
  @NonNull
  public PullRefreshCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching happens separately below, so when attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.main_home_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each missing lookup breaks out of the labeled block to the error path, with id still naming
    // the view that was absent. For example, if back_to_top is missing, id holds R.id.back_to_top
    // and the appBarLayout already found is discarded.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_to_top;
      ImageView backToTop = ViewBindings.findChildViewById(rootView, id);
      if (backToTop == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.header_view;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // This runs only after header_view is found; the nested binding then wraps that view.
      LayoutHomeHeadViewBinding binding_headerView = LayoutHomeHeadViewBinding.bind(headerView);

      id = R.id.rv_container;
      NestedParentRecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a PullRefreshCoordinatorLayout.
      PullRefreshCoordinatorLayout pullRefreshRoot = (PullRefreshCoordinatorLayout) rootView;

      return new MainHomeFragmentLayoutBinding((PullRefreshCoordinatorLayout) rootView, appBarLayout,
          backToTop, coordinatorLayout, binding_headerView, rvContainer, pullRefreshRoot);
    }
    // Turns the numeric ID of the failed lookup into its resource name, so the exception message
    // names the layout ID instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
