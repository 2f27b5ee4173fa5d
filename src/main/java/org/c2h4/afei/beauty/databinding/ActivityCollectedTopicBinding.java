/*
 * Gives typed access to four views of the activity_collected_topic layout: a back ImageView, a
 * second ImageView under iv_empty_view, a RelativeLayout toolbar and a RecyclerView. The inflate
 * overloads inflate the layout and hand its root to bind. bind resolves all four by id in one pass
 * and throws on the first that is absent, so callers get either every reference or an exception.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class ActivityCollectedTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Only looked up here; the binding never changes its visibility, so showing or hiding it is up
   * to the caller.
   */
  @NonNull
  public final ImageView ivEmptyView;

  @NonNull
  public final RelativeLayout recordToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityCollectedTopicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivEmptyView, @NonNull RelativeLayout recordToolbar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivEmptyView = ivEmptyView;
    this.recordToolbar = recordToolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectedTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false, so inflate returns the new root, not the parent. addView then
   * attaches it when requested, which fails on a null parent.
   */
  @NonNull
  public static ActivityCollectedTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_collected_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectedTopicBinding bind(@NonNull View rootView) {
    // If iv_empty_view is missing, the second check breaks out while id still equals
    // iv_empty_view, and that is the id named in the exception.
    int id;
    missingId: {
      id = R.ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.ViewIds.iv_empty_view;
      ImageView ivEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyView == null) {
        break missingId;
      }

      id = R.ViewIds.record_toolbar;
      RelativeLayout recordToolbar = ViewBindings.findChildViewById(rootView, id);
      if (recordToolbar == null) {
        break missingId;
      }

      id = R.ViewIds.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityCollectedTopicBinding((LinearLayout) rootView, ivBack, ivEmptyView,
          recordToolbar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
