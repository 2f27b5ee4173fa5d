/*
 * Holds typed references to the views of the activity_new_custom_detail layout, whose root is a
 * RelativeLayout. The inflate overloads build the tree and delegate to bind, which resolves nine
 * required ids, from fl_toolbar to wechat, in order. The binding is built only when all nine are
 * present. A missing id ends the search at once and surfaces as a NullPointerException carrying
 * that id's resource name.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class ActivityNewCustomDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as plain View, so whatever widget class the layout puts under id line is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final RecyclerView rvFilterContainer;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView wechat;

  private ActivityNewCustomDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flToolbar, @NonNull ImageView ivBack, @NonNull View line,
      @NonNull LinearLayout llFilter, @NonNull RecyclerView rvContainer,
      @NonNull RecyclerView rvFilterContainer, @NonNull RelativeLayout toolBar,
      @NonNull TextView tvTitle, @NonNull ImageView wechat) {
    this.rootView = rootView;
    this.flToolbar = flToolbar;
    this.ivBack = ivBack;
    this.line = line;
    this.llFilter = llFilter;
    this.rvContainer = rvContainer;
    this.rvFilterContainer = rvFilterContainer;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
    this.wechat = wechat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCustomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the root comes back detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCustomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the inflated root instead of the parent, and parent
    // only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_new_custom_detail, parent, false);
    // A true value needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCustomDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // All lookups share one id variable so the exception below can name the view that failed. Each
    // call searches the children of rootView and their descendants.
    missingId: {
      id = R.id.fl_toolbar;
      FrameLayout flToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line;
      // Only presence is checked here. No narrower type is asked for, matching the View field.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.rv_container;
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.rv_filter_container;
      RecyclerView rvFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterContainer == null) {
        break missingId;
      }

      // If toolBar alone is missing, the six earlier lookups pass and the break leaves id equal to
      // R.id.toolBar.
      id = R.id.toolBar;
      RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wechat;
      ImageView wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      // All nine views were found. The cast assumes the layout's root is a RelativeLayout and
      // fails with ClassCastException otherwise.
      return new ActivityNewCustomDetailBinding((RelativeLayout) rootView, flToolbar, ivBack, line,
          llFilter, rvContainer, rvFilterContainer, toolBar, tvTitle, wechat);
    }
    // Resolves the failing id to its resource name so the message is readable. getResourceName
    // throws Resources.NotFoundException for an id it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
