/*
 * Binds the activity_product_rank_list layout, which has a ConstraintLayout root, and exposes its
 * toolbar, tab and pager views as final fields. inflate builds the view tree and hands the root to
 * bind. bind checks eleven ids one after another and either returns a binding with all of them set
 * or throws for the first id it cannot find. The order of those checks decides which id the error
 * reports.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.tablayout.WrapTabLayout;

public final class ActivityProductRankListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.appBarLayout2. back comes from iv_back, showAll from ll_show_all, and
   * relativeLayout from relativeLayout.
   */
  public final AppBarLayout appBarLayout;

  public final ImageButton back;

  public final RelativeLayout showAll;

  public final RelativeLayout relativeLayout;

  /**
   * A widget from the app's own tablayout package, filled from R.id.tab_layout.
   */
  public final WrapTabLayout tabLayout;

  public final RelativeLayout toolSearch;

  /**
   * This is the framework android.widget.Toolbar. The generic lookup result is cast on assignment,
   * so a toolbar2 of another class throws ClassCastException in bind.
   */
  public final Toolbar toolbar;

  /**
   * beautyListTab and skincareListTab come from tv_beautylist and tv_skincarelist.
   */
  public final TextView beautyListTab;

  public final TextView skincareListTab;

  /**
   * Typed as plain View, so any widget with id view4 satisfies bind.
   */
  public final View divider;

  public final ViewPager viewPager;

  private ActivityProductRankListBinding(ConstraintLayout rootView,
      AppBarLayout appBarLayout, ImageButton back,
      RelativeLayout showAll, RelativeLayout relativeLayout,
      WrapTabLayout tabLayout, RelativeLayout toolSearch,
      Toolbar toolbar, TextView beautyListTab, TextView skincareListTab,
      View divider, ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.showAll = showAll;
    this.relativeLayout = relativeLayout;
    this.tabLayout = tabLayout;
    this.toolSearch = toolSearch;
    this.toolbar = toolbar;
    this.beautyListTab = beautyListTab;
    this.skincareListTab = skincareListTab;
    this.divider = divider;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached root; the caller attaches it, for example through setContentView.
   */
  public static ActivityProductRankListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityProductRankListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root and not the parent. The
    // parent argument only shapes the layout params. attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_product_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first miss. If both iv_back and viewPager are
   * absent, only iv_back is reported.
   */
  public static ActivityProductRankListBinding bind(View rootView) {
    // Holds the id currently being checked, so the error path can name it.
    int id;
    missingId: {
      id = R.id.appBarLayout2;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ll_show_all;
      RelativeLayout showAll = ViewBindings.findChildViewById(rootView, id);
      if (showAll == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      WrapTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tool_search;
      RelativeLayout toolSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolSearch == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_beautylist;
      TextView beautyListTab = ViewBindings.findChildViewById(rootView, id);
      if (beautyListTab == null) {
        break missingId;
      }

      id = R.id.tv_skincarelist;
      TextView skincareListTab = ViewBindings.findChildViewById(rootView, id);
      if (skincareListTab == null) {
        break missingId;
      }

      id = R.id.view4;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed. A root of the wrong type therefore
      // raises ClassCastException instead of the missing-view error.
      return new ActivityProductRankListBinding((ConstraintLayout) rootView, appBarLayout, back,
          showAll, relativeLayout, tabLayout, toolSearch, toolbar, beautyListTab, skincareListTab,
          divider, viewPager);
    }
    // Turns the remembered id into its full resource name, such as package:id/tool_search, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
