/*
 * Binds R.layout.activity_post, whose root is a RelativeLayout, to eight children, among them an
 * EditText, a PullToRefreshRecyclerView from the pull-to-refresh library, two RelativeLayouts and
 * two TextViews. Both inflate overloads create the tree and end in bind. bind resolves the
 * children one by one and only then calls the private constructor, so each public field is set
 * once and is never null. A missing child ends binding with a NullPointerException that names its
 * resource.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import org.c2h4.afei.beauty.R;

public final class ActivityPostBinding implements ViewBinding {
  /**
   * The root is private; callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PullToRefreshRecyclerView pullToRefreshContainer;

  @NonNull
  public final RelativeLayout recordToolbar;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  private ActivityPostBinding(@NonNull RelativeLayout rootView, @NonNull EditText etComment,
      @NonNull ImageView ivBack, @NonNull PullToRefreshRecyclerView pullToRefreshContainer,
      @NonNull RelativeLayout recordToolbar, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvComment, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivBack = ivBack;
    this.pullToRefreshContainer = pullToRefreshContainer;
    this.recordToolbar = recordToolbar;
    this.rlContainer = rlContainer;
    this.tvComment = tvComment;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no layout params from a container, so the caller must supply or accept
    // defaults when attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_post, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException on this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // If et_comment is missing, the block is left at the first check with id set to et_comment,
    // and no later view is looked up.
    missingId: {
      id = R.ViewIds.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.ViewIds.pull_to_refresh_container;
      // The local's declared type fixes the expected class; a view of another type under this id
      // throws ClassCastException here.
      PullToRefreshRecyclerView pullToRefreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshContainer == null) {
        break missingId;
      }

      id = R.ViewIds.record_toolbar;
      RelativeLayout recordToolbar = ViewBindings.findChildViewById(rootView, id);
      if (recordToolbar == null) {
        break missingId;
      }

      id = R.ViewIds.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.ViewIds.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ViewIds.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast needs the layout root to
      // be a RelativeLayout.
      return new ActivityPostBinding((RelativeLayout) rootView, etComment, ivBack,
          pullToRefreshContainer, recordToolbar, rlContainer, tvComment, tvTitle, view);
    }
    // id is the last value assigned before the break, so the message names exactly the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
