/*
 * Binds R.layout.activity_product_access, whose root is a RelativeLayout, to seven children,
 * including a RecyclerView, three RelativeLayouts and two TextViews. inflate builds the tree,
 * optionally attaches it and calls bind. bind fetches each child by id in order and constructs the
 * binding only when all are present; otherwise it throws with the missing id's name. Two fields
 * are named differently from the ids they are looked up by.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class ActivityProductAccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the id rl_progress, not progress_layout.
   */
  @NonNull
  public final RelativeLayout progressLayout;

  /**
   * Found under the id rv_container, not recycler_view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout toolBack;

  @NonNull
  public final TextView toolTitle;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final View view;

  private ActivityProductAccessBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout progressLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout toolBack, @NonNull TextView toolTitle,
      @NonNull RelativeLayout topBar, @NonNull TextView tvFinish, @NonNull View view) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.toolBack = toolBack;
    this.toolTitle = toolTitle;
    this.topBar = topBar;
    this.tvFinish = tvFinish;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout params here; the root is added to it below
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_product_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductAccessBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // Each lookup that returns null breaks to the error path after this block.
    missingId: {
      // Renaming the field does not change the lookup, while renaming the layout id requires
      // changing this line.
      id = R.ViewIds.rl_progress;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // The result must be a RecyclerView, or the assignment throws ClassCastException.
      id = R.ViewIds.rv_container;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.tool_back;
      RelativeLayout toolBack = ViewBindings.findChildViewById(rootView, id);
      if (toolBack == null) {
        break missingId;
      }

      id = R.ViewIds.tool_title;
      TextView toolTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolTitle == null) {
        break missingId;
      }

      id = R.ViewIds.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.ViewIds.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.ViewIds.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, because the cast would otherwise fail.
      return new ActivityProductAccessBinding((RelativeLayout) rootView, progressLayout,
          recyclerView, toolBack, toolTitle, topBar, tvFinish, view);
    }
    // id is the id whose lookup failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
