/*
 * Wraps the fragment_search_article layout in one object whose public final fields hold its views,
 * so callers do not look them up again by hand. Both inflate overloads inflate the layout and pass
 * the new root to bind. bind can also be called directly on a root that was inflated elsewhere. It
 * looks up eleven children by id in a fixed order and stops at the first one that is absent. Only
 * when all are found does it build the holder through the private constructor.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import org.c2h4.afei.beauty.R;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentSearchArticleBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the same object as coordinatorRoot, because bind
   * casts the root view for both fields.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAsc;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final GifImageView ivHolder;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvMatch;

  /**
   * Private, so bind is the only way to get an instance, and every argument it receives is a view
   * that bind has already checked as non-null.
   */
  private FragmentSearchArticleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorRoot,
      @NonNull View divider, @NonNull ImageView ivAsc, @NonNull ImageView ivDesc,
      @NonNull GifImageView ivHolder, @NonNull LinearLayout llOrder, @NonNull LinearLayout llPrice,
      @NonNull RelativeLayout rlEmpty, @NonNull RecyclerView rvContainer, @NonNull TextView tvHot,
      @NonNull TextView tvMatch) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorRoot = coordinatorRoot;
    this.divider = divider;
    this.ivAsc = ivAsc;
    this.ivDesc = ivDesc;
    this.ivHolder = ivHolder;
    this.llOrder = llOrder;
    this.llPrice = llPrice;
    this.rlEmpty = rlEmpty;
    this.rvContainer = rvContainer;
    this.tvHot = tvHot;
    this.tvMatch = tvMatch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static FragmentSearchArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would otherwise return parent
    // instead of the layout's root, and bind would then search and cast the wrong view; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_search_article, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchArticleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The root itself becomes coordinatorRoot. The cast throws ClassCastException when the root
      // is not a CoordinatorLayout, but it runs only after the appBarLayout lookup, so a missing
      // appBarLayout is reported first.
      CoordinatorLayout coordinatorRoot = (CoordinatorLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_asc;
      ImageView ivAsc = ViewBindings.findChildViewById(rootView, id);
      if (ivAsc == null) {
        break missingId;
      }

      id = R.id.iv_desc;
      ImageView ivDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.iv_holder;
      GifImageView ivHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivHolder == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rv_container;
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_match;
      TextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      return new FragmentSearchArticleBinding((CoordinatorLayout) rootView, appBarLayout,
          coordinatorRoot, divider, ivAsc, ivDesc, ivHolder, llOrder, llPrice, rlEmpty, rvContainer,
          tvHot, tvMatch);
    }
    // Reached only through a break, so id still holds the lookup that returned null. For example,
    // with appBarLayout found but divider absent, id is R.id.divider, and the message ends with
    // that id's full package:id/divider name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
