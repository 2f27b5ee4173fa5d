/*
 * Binds R.layout.activity_postings_list, whose root is a RelativeLayout, to ten children: two
 * plain Views, an ImageView, two RelativeLayouts, a ShadowLayout, a TabLayout, two TextViews and a
 * ViewPager. The inflate overloads create the tree and defer to bind. bind must find every child
 * before it calls the private constructor, and the first absent id aborts with a
 * NullPointerException. The TabLayout and ViewPager are only held side by side here; nothing in
 * this class links them.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.shadow.ShadowLayout;

public final class ActivityPostingsListBinding implements ViewBinding {
  /**
   * Exposed only via getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout recordToolbar;

  @NonNull
  public final RelativeLayout rlFollow;

  @NonNull
  public final ShadowLayout slComment;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, after checking each argument for null; the constructor stores references
   * without copying or validating them.
   */
  private ActivityPostingsListBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull View divider1, @NonNull ImageView ivBack, @NonNull RelativeLayout recordToolbar,
      @NonNull RelativeLayout rlFollow, @NonNull ShadowLayout slComment,
      @NonNull TabLayout tabLayout, @NonNull TextView tvFollow, @NonNull TextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider1 = divider1;
    this.ivBack = ivBack;
    this.recordToolbar = recordToolbar;
    this.rlFollow = rlFollow;
    this.slComment = slComment;
    this.tabLayout = tabLayout;
    this.tvFollow = tvFollow;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostingsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is not added here; a non-null parent still supplies its
    // layout params.
    View root = inflater.inflate(R.layout.activity_postings_list, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a failed bind leaves the root already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostingsListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // Each break jumps past the return to the error path; only a run with no break returns a
    // binding.
    missingId: {
      id = R.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // divider and divider1 are separate ids, and both must exist; a layout with only divider
      // fails at this lookup.
      id = R.ViewIds.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.ViewIds.record_toolbar;
      RelativeLayout recordToolbar = ViewBindings.findChildViewById(rootView, id);
      if (recordToolbar == null) {
        break missingId;
      }

      id = R.ViewIds.rl_follow;
      RelativeLayout rlFollow = ViewBindings.findChildViewById(rootView, id);
      if (rlFollow == null) {
        break missingId;
      }

      // Must resolve to the project's ShadowLayout class, or the assignment throws
      // ClassCastException.
      id = R.ViewIds.sl_comment;
      ShadowLayout slComment = ViewBindings.findChildViewById(rootView, id);
      if (slComment == null) {
        break missingId;
      }

      id = R.ViewIds.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.ViewIds.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The camelCase id viewPager has to match the layout exactly; a snake_case view_pager id
      // would not be found.
      id = R.ViewIds.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a RelativeLayout.
      return new ActivityPostingsListBinding((RelativeLayout) rootView, divider, divider1, ivBack,
          recordToolbar, rlFollow, slComment, tabLayout, tvFollow, tvTitle, viewPager);
    }
    // id holds the failed lookup's value, so getResourceName turns it into a full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
