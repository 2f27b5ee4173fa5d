/*
 * Exposes the views of the activity_medical_beauty_special layout, rooted in a ConstraintLayout,
 * as final fields set once by bind. inflate creates the tree, optionally adds it to a parent, and
 * then bind looks up nine ids in order, stopping at the first absent one with a
 * NullPointerException that carries its resource name. The tool_bar view is not kept as a view but
 * wrapped in a LayoutToolbarBinding, so its inner views are reached through toolbarBinding.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.handmark.pulltorefresh.library.PullRefreshCoordinatorLayout;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.shadow.ShadowLayout;

public final class ActivityMedicalBeautySpecialBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppBarLayout appBarLayout;

  public final CoordinatorLayout coordinatorLayout;

  public final FrameLayout adFrame;

  /**
   * The generic lookup casts without checking, so a view of another class under refresh_view fails
   * with a ClassCastException at this assignment in bind.
   */
  public final PullRefreshCoordinatorLayout refreshLayout;

  public final RecyclerView customList;

  public final ShadowLayout commentShadow;

  public final LinearLayoutCompat tabSubTitle;

  public final LayoutToolbarBinding toolbarBinding;

  public final ViewPager2 viewPager;

  private ActivityMedicalBeautySpecialBinding(ConstraintLayout rootView,
      AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout,
      FrameLayout adFrame, PullRefreshCoordinatorLayout refreshLayout,
      RecyclerView customList, ShadowLayout commentShadow,
      LinearLayoutCompat tabSubTitle, LayoutToolbarBinding toolbarBinding,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.adFrame = adFrame;
    this.refreshLayout = refreshLayout;
    this.customList = customList;
    this.commentShadow = commentShadow;
    this.tabSubTitle = tabSubTitle;
    this.toolbarBinding = toolbarBinding;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMedicalBeautySpecialBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent so the inflater can build layout params, but always with attachToRoot false; the
   * root is attached by addView only when attachToParent is true, which then needs a non-null
   * parent.
   */
  public static ActivityMedicalBeautySpecialBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_medical_beauty_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; the cast in the final constructor call fails otherwise,
   * and only after all lookups have passed.
   */
  public static ActivityMedicalBeautySpecialBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.ViewIds.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.ViewIds.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.ViewIds.fl_ad;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.ViewIds.refresh_view;
      PullRefreshCoordinatorLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.ViewIds.rv_custom;
      RecyclerView customList = ViewBindings.findChildViewById(rootView, id);
      if (customList == null) {
        break missingId;
      }

      id = R.ViewIds.sl_comment;
      ShadowLayout commentShadow = ViewBindings.findChildViewById(rootView, id);
      if (commentShadow == null) {
        break missingId;
      }

      id = R.ViewIds.tab_sub_title;
      LinearLayoutCompat tabSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabSubTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tool_bar;
      // Fetched as a plain View because only the nested holder is stored, and the null check must
      // come before that holder's bind runs.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolBar = LayoutToolbarBinding.bind(toolBar);

      id = R.ViewIds.vp2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMedicalBeautySpecialBinding((ConstraintLayout) rootView, appBarLayout,
          coordinatorLayout, adFrame, refreshLayout, customList, commentShadow, tabSubTitle,
          binding_toolBar, viewPager);
    }
    // Example: if sl_comment is missing, id was last set to sl_comment's id, so the message names
    // that view even though fl_ad and the earlier ids were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
