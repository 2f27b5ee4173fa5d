/*
 * Gives typed access to the child views of R.layout.activity_personal_main_page, whose root is a
 * RelativeLayout. Both inflate overloads build the view tree and pass it to bind. bind finds each
 * of the twenty-four children by id and passes them, with the root, to the private constructor. A
 * binding exists only after every lookup has succeeded; otherwise bind throws, so callers never
 * get a partly filled instance. Apart from the final view references, the object holds no state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;

public final class ActivityPersonalMainPageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView customRecycleView;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final ImageView ivAuthor;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivFollowState;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFavor;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final CircleImageView mineCivIcon;

  @NonNull
  public final TextView mineTvName;

  @NonNull
  public final RelativeLayout resultToolbar;

  @NonNull
  public final RelativeLayout rlAttention;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFavor;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind after all lookups returned non-null; it just stores
   * each reference and checks nothing itself.
   */
  private ActivityPersonalMainPageBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView customRecycleView, @NonNull View divider,
      @NonNull RelativeLayout head, @NonNull ImageView ivAuthor, @NonNull ImageView ivBack,
      @NonNull ImageView ivEdit, @NonNull ImageView ivFollowState, @NonNull ImageView ivMore,
      @NonNull View line, @NonNull LinearLayout llFans, @NonNull LinearLayout llFavor,
      @NonNull LinearLayout llFollow, @NonNull CircleImageView mineCivIcon,
      @NonNull TextView mineTvName, @NonNull RelativeLayout resultToolbar,
      @NonNull RelativeLayout rlAttention, @NonNull TabLayout tabLayout, @NonNull TextView tvFans,
      @NonNull TextView tvFavor, @NonNull TextView tvFollow, @NonNull TextView tvProfile,
      @NonNull TextView tvReport, @NonNull View view, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.customRecycleView = customRecycleView;
    this.divider = divider;
    this.head = head;
    this.ivAuthor = ivAuthor;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.ivFollowState = ivFollowState;
    this.ivMore = ivMore;
    this.line = line;
    this.llFans = llFans;
    this.llFavor = llFavor;
    this.llFollow = llFollow;
    this.mineCivIcon = mineCivIcon;
    this.mineTvName = mineTvName;
    this.resultToolbar = resultToolbar;
    this.rlAttention = rlAttention;
    this.tabLayout = tabLayout;
    this.tvFans = tvFans;
    this.tvFavor = tvFavor;
    this.tvFollow = tvFollow;
    this.tvProfile = tvProfile;
    this.tvReport = tvReport;
    this.view = view;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same root object on every call; no method replaces it after construction.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_* attributes on the XML root have no container to build params
   * from, and the root is left detached for the caller to add.
   */
  @NonNull
  public static ActivityPersonalMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a given parent only supplies layout params for the root,
    // and attaching is done explicitly below so both cases share one path.
    View root = inflater.inflate(R.layout.activity_personal_main_page, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the exception is thrown while the root
    // is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalMainPageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // Labelled block: a failed lookup breaks to the error path below and skips the constructor, so
    // reaching the return means all twenty-four views were found.
    missingId: {
      // Lookups run in this fixed order, and only the first missing id is reported: if both
      // iv_back and tv_report were absent, the message would name iv_back alone.
      id = R.ViewIds.custom_recycle_view;
      // A null result means no view with this id was found under rootView; the local's declared
      // type fixes the expected class, so a view of another class fails with ClassCastException
      // here rather than taking the break.
      RecyclerView customRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (customRecycleView == null) {
        break missingId;
      }

      id = R.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.ViewIds.head;
      RelativeLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.ViewIds.iv_author;
      ImageView ivAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthor == null) {
        break missingId;
      }

      id = R.ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.ViewIds.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.ViewIds.iv_follow_state;
      ImageView ivFollowState = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowState == null) {
        break missingId;
      }

      id = R.ViewIds.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.ViewIds.ll_fans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.ViewIds.ll_favor;
      LinearLayout llFavor = ViewBindings.findChildViewById(rootView, id);
      if (llFavor == null) {
        break missingId;
      }

      id = R.ViewIds.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.ViewIds.mine_civ_icon;
      // Must be the project's CircleImageView, not a plain ImageView, for the assignment to
      // succeed.
      CircleImageView mineCivIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineCivIcon == null) {
        break missingId;
      }

      id = R.ViewIds.mine_tv_name;
      TextView mineTvName = ViewBindings.findChildViewById(rootView, id);
      if (mineTvName == null) {
        break missingId;
      }

      id = R.ViewIds.result_toolbar;
      RelativeLayout resultToolbar = ViewBindings.findChildViewById(rootView, id);
      if (resultToolbar == null) {
        break missingId;
      }

      id = R.ViewIds.rl_attention;
      RelativeLayout rlAttention = ViewBindings.findChildViewById(rootView, id);
      if (rlAttention == null) {
        break missingId;
      }

      id = R.ViewIds.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.ViewIds.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.ViewIds.tv_favor;
      TextView tvFavor = ViewBindings.findChildViewById(rootView, id);
      if (tvFavor == null) {
        break missingId;
      }

      id = R.ViewIds.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.ViewIds.tv_profile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.ViewIds.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.ViewIds.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This id is the camelCase viewPager, unlike the snake_case ids above; the layout must use
      // exactly this name.
      id = R.ViewIds.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root throws
      // ClassCastException, and only once every child has been found.
      return new ActivityPersonalMainPageBinding((RelativeLayout) rootView, customRecycleView,
          divider, head, ivAuthor, ivBack, ivEdit, ivFollowState, ivMore, line, llFans, llFavor,
          llFollow, mineCivIcon, mineTvName, resultToolbar, rlAttention, tabLayout, tvFans,
          tvFavor, tvFollow, tvProfile, tvReport, view, viewPager);
    }
    // Reached only through a break; id still holds the value that failed, so getResourceName
    // yields its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind and on both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
