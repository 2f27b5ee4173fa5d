/*
 * Wraps the inflated activity_product_catalog layout so callers reach its views through typed
 * final fields instead of repeated findViewById calls. Both inflate overloads end in bind, and a
 * root that is already inflated can be passed to bind directly. bind looks up eight required views
 * by id in a fixed order and reuses the root itself as the coordinator field, giving nine public
 * view fields in all. If any lookup fails it throws before a binding exists, so every field of a
 * built instance is non-null and never changes.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.c2h4.afei.beauty.R;

public final class ActivityProductCatalogBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same object as the public coordinator field,
   * because bind casts the root for both.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBar;

  /**
   * bind fills this from the view whose id is R.id.coordinator, not from the root.
   */
  public final CollapsingToolbarLayout collapsingToolbar;

  public final CoordinatorLayout coordinator;

  /**
   * Filled from R.id.fl_toolbar. The fields below map to ids iv_back, iv_title, rv, tv_sub_title
   * and tv_title in that order.
   */
  public final FrameLayout toolbarContainer;

  public final ImageView back;

  public final ImageView titleImage;

  public final RecyclerView recyclerView;

  public final TextView subTitle;

  public final TextView title;

  private ActivityProductCatalogBinding(CoordinatorLayout rootView,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinator, FrameLayout toolbarContainer,
      ImageView back, ImageView titleImage, RecyclerView recyclerView,
      TextView subTitle, TextView title) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.toolbarContainer = toolbarContainer;
    this.back = back;
    this.titleImage = titleImage;
    this.recyclerView = recyclerView;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is attached
   * nowhere; the caller must add it, for example with setContentView.
   */
  public static ActivityProductCatalogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityProductCatalogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching by
    // hand keeps root as the layout's own root, whereas inflating with attach set to true would
    // return the parent. parent must be non-null when attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.activity_product_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityProductCatalogBinding bind(View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Each failed lookup breaks to the shared error path after this block. The only normal way out
    // of the block is the return at its end.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a CoordinatorLayout throws
      // ClassCastException here before fl_toolbar and the later ids are checked.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.fl_toolbar;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityProductCatalogBinding((CoordinatorLayout) rootView, appBar,
          collapsingToolbar, coordinator, toolbarContainer, back, titleImage, recyclerView,
          subTitle, title);
    }
    // getResourceName gives the full name. If iv_back is absent, for example, the message ends
    // with a name of the form package:id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
