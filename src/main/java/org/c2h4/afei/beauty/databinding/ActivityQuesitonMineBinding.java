/*
 * Binds the activity_quesiton_mine layout, with its ConstraintLayout root, to a list, a top bar
 * with back and title views, and a divider. inflate builds the root and passes it to bind. bind
 * resolves five ids in a fixed order and either returns an immutable binding with every field
 * non-null or throws NullPointerException naming the first absent id.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class ActivityQuesitonMineBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.rv_container.
   */
  public final RecyclerView recyclerView;

  /**
   * Filled from R.id.tool_back; toolbarTitle comes from tool_title.
   */
  public final RelativeLayout toolbarBack;

  public final TextView toolbarTitle;

  /**
   * Filled from R.id.top_bar and typed as LinearLayout. A view of another class under that id
   * makes bind throw ClassCastException on assignment.
   */
  public final LinearLayout topBar;

  /**
   * Typed as plain View and filled from R.id.view, so any widget with that id satisfies bind.
   */
  public final View divider;

  private ActivityQuesitonMineBinding(ConstraintLayout rootView,
      RecyclerView recyclerView, RelativeLayout toolbarBack,
      TextView toolbarTitle, LinearLayout topBar, View divider) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.topBar = topBar;
    this.divider = divider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached root with no parent layout params; the caller must attach it.
   */
  public static ActivityQuesitonMineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityQuesitonMineBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attach is false. The parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_quesiton_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityQuesitonMineBinding bind(View rootView) {
    // Keeps the id of the current lookup for the error path after the labelled block.
    int id;
    missingId: {
      id = R.id.rv_container;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tool_back;
      RelativeLayout toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.tool_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast runs only after all five lookups pass. A root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityQuesitonMineBinding((ConstraintLayout) rootView, recyclerView,
          toolbarBack, toolbarTitle, topBar, divider);
    }
    // For a missing top_bar, for example, the exception text ends with a name of the form
    // package:id/top_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
