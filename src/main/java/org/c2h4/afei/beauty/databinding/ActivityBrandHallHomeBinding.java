/*
 * Gives typed access to the views of the activity_brand_hall_home layout. Both inflate overloads
 * end in bind. bind looks up fourteen required children by id and stops at the first one absent,
 * throwing a NullPointerException with its resource name. The child with id tool_bar is not stored
 * directly: it is handed to LayoutBrandHallHomeSearchBinding.bind, and that nested binding becomes
 * a field. When every lookup succeeds, the root is cast to RelativeLayout and everything goes to
 * the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.c2h4.afei.beauty.R;

public final class ActivityBrandHallHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView brandHeadText;

  /**
   * Comes from R.id.rv_container, while searchContainerList comes from R.id.rv_search_container.
   * Both are RecyclerViews, so confusing them still compiles.
   */
  @NonNull
  public final RecyclerView containerList;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView hideRuleIcon;

  @NonNull
  public final ImageView ruleTipIcon;

  /**
   * Comes from R.id.rl_rule. The ImageView fields hideRuleIcon, ruleTipIcon and topIcon come from
   * iv_hide_rule, iv_rule_tip and iv_top.
   */
  @NonNull
  public final RelativeLayout ruleLayout;

  @NonNull
  public final TextView rankRuleDialogText;

  @NonNull
  public final TextView regionRankText;

  @NonNull
  public final RecyclerView searchContainerList;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Comes from R.id.v_bg_tab and is held as a plain View, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View tabBackground;

  /**
   * Holds a binding built from the view with id tool_bar, not the view itself. Reach that layout's
   * children through this object.
   */
  @NonNull
  public final LayoutBrandHallHomeSearchBinding toolBarBinding;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   * Several arguments share a type, so passing them in the wrong order still compiles but binds
   * the wrong views.
   */
  private ActivityBrandHallHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView brandHeadText, @NonNull RecyclerView containerList,
      @NonNull TextView descText, @NonNull ImageView hideRuleIcon, @NonNull ImageView ruleTipIcon,
      @NonNull RelativeLayout ruleLayout, @NonNull TextView rankRuleDialogText,
      @NonNull TextView regionRankText, @NonNull RecyclerView searchContainerList,
      @NonNull TabLayout tabLayout, @NonNull View tabBackground,
      @NonNull LayoutBrandHallHomeSearchBinding toolBarBinding, @NonNull ImageView topIcon,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.brandHeadText = brandHeadText;
    this.containerList = containerList;
    this.descText = descText;
    this.hideRuleIcon = hideRuleIcon;
    this.ruleTipIcon = ruleTipIcon;
    this.ruleLayout = ruleLayout;
    this.rankRuleDialogText = rankRuleDialogText;
    this.regionRankText = regionRankText;
    this.searchContainerList = searchContainerList;
    this.tabLayout = tabLayout;
    this.tabBackground = tabBackground;
    this.toolBarBinding = toolBarBinding;
    this.topIcon = topIcon;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandHallHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandHallHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout parameters, and the attach happens on the
    // next lines. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_brand_hall_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandHallHomeBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried, so after a break it names the missing view.
    int id;
    // Lookups run in id order, not field order. For example, if both iv_top and tv_desc are
    // absent, iv_top is hit first, so only it appears in the exception.
    missingId: {
      id = R.id.iv_hide_rule;
      ImageView hideRuleIcon = ViewBindings.findChildViewById(rootView, id);
      if (hideRuleIcon == null) {
        break missingId;
      }

      id = R.id.iv_rule_tip;
      ImageView ruleTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ruleTipIcon == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.id.rl_rule;
      RelativeLayout ruleLayout = ViewBindings.findChildViewById(rootView, id);
      if (ruleLayout == null) {
        break missingId;
      }

      id = R.id.rv_container;
      RecyclerView containerList = ViewBindings.findChildViewById(rootView, id);
      if (containerList == null) {
        break missingId;
      }

      id = R.id.rv_search_container;
      RecyclerView searchContainerList = ViewBindings.findChildViewById(rootView, id);
      if (searchContainerList == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Fetched as a plain View because its children are resolved by the nested binding class, not
      // by this one.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs immediately, before tv_brand_head and the ids after it are checked. Anything the
      // nested bind throws leaves this method without reaching the missing-view message below.
      LayoutBrandHallHomeSearchBinding toolBarBinding = LayoutBrandHallHomeSearchBinding.bind(toolBar);

      id = R.id.tv_brand_head;
      TextView brandHeadText = ViewBindings.findChildViewById(rootView, id);
      if (brandHeadText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_rank_rule_dialog;
      TextView rankRuleDialogText = ViewBindings.findChildViewById(rootView, id);
      if (rankRuleDialogText == null) {
        break missingId;
      }

      id = R.id.tv_region_rank;
      TextView regionRankText = ViewBindings.findChildViewById(rootView, id);
      if (regionRankText == null) {
        break missingId;
      }

      id = R.id.v_bg_tab;
      View tabBackground = ViewBindings.findChildViewById(rootView, id);
      if (tabBackground == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast happens only once all fourteen lookups succeed. A root that is not a
      // RelativeLayout fails here with a ClassCastException.
      return new ActivityBrandHallHomeBinding((RelativeLayout) rootView, brandHeadText,
          containerList, descText, hideRuleIcon, ruleTipIcon, ruleLayout, rankRuleDialogText,
          regionRankText, searchContainerList, tabLayout, tabBackground, toolBarBinding, topIcon,
          viewPager);
    }
    // Turns the int id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
