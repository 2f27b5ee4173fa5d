/*
 * Binds the collected-product layout, whose fields hold image views, relative layouts, a title
 * text view, a TabLayout and a ViewPager under a RelativeLayout root. inflate produces the tree
 * and calls bind, which resolves eight child ids in order and builds the binding only after all
 * are found. The first absent id ends binding with a NullPointerException carrying its resource
 * name. Fields never change after construction, so callers read them directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.c2h4.afei.beauty.R;

public final class ActivityMyCollectProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlaceholder;

  /**
   * The lookup in bind casts to RelativeLayout, so the view with id ll_show_all must be that class
   * or a subclass.
   */
  @NonNull
  public final RelativeLayout llShowAll;

  @NonNull
  public final RelativeLayout mainToolbar;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMyCollectProductBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivPlaceholder,
      @NonNull RelativeLayout llShowAll, @NonNull RelativeLayout mainToolbar,
      @NonNull RelativeLayout rlBack, @NonNull TabLayout tabLayout, @NonNull TextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPlaceholder = ivPlaceholder;
    this.llShowAll = llShowAll;
    this.mainToolbar = mainToolbar;
    this.rlBack = rlBack;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; attaching separately keeps the returned view the layout's
    // own RelativeLayout root for bind to cast.
    View root = inflater.inflate(R.layout.activity_my_collect_product, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectProductBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this block, leaving id set to the id just tried; if
    // iv_placeholder is missing, bind stops there and main_toolbar and the later ids are never
    // looked up.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.ll_show_all;
      RelativeLayout llShowAll = ViewBindings.findChildViewById(rootView, id);
      if (llShowAll == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      RelativeLayout mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // Each lookup casts to its declared type, so changing the widget class of tab_layout or
      // view_pager in the layout also requires changing the matching local and field.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views; the root cast requires a
      // RelativeLayout.
      return new ActivityMyCollectProductBinding((RelativeLayout) rootView, ivBack, ivPlaceholder,
          llShowAll, mainToolbar, rlBack, tabLayout, tvTitle, viewPager);
    }
    // The resource name makes the message identify the view, for example ending in id/view_pager
    // when that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
