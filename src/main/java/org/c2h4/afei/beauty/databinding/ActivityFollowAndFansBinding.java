/*
 * Gives typed access to the views of R.layout.activity_follow_and_fans. It holds a title bar with
 * back button and title, the main RecyclerView, and an empty-state block with its own icon and
 * text. inflate builds the tree and passes the root to bind, which requires all seven children and
 * then calls the private constructor. An instance is only produced when every child exists with
 * the expected class.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class ActivityFollowAndFansBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, so bind's final cast requires the layout's root
   * element to be a LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageView ivBack;

  public final ImageView ivNull;

  /**
   * A RelativeLayout holding the title bar views, typed by the cast in bind rather than a toolbar
   * widget class.
   */
  public final RelativeLayout recordToolbar;

  public final RelativeLayout rlNull;

  public final RecyclerView rvContainer;

  public final TextView tvNull;

  public final TextView tvTitle;

  /**
   * Private, reached only from bind after all arguments are confirmed non-null. The fields are
   * final, so each binding keeps the same views for its lifetime.
   */
  private ActivityFollowAndFansBinding(LinearLayout rootView, ImageView ivBack,
      ImageView ivNull, RelativeLayout recordToolbar,
      RelativeLayout rlNull, RecyclerView rvContainer,
      TextView tvNull, TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivNull = ivNull;
    this.recordToolbar = recordToolbar;
    this.rlNull = rlNull;
    this.rvContainer = rvContainer;
    this.tvNull = tvNull;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFollowAndFansBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFollowAndFansBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the new root view itself. Attachment,
    // when asked for, happens on the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_follow_and_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root from either inflate overload or one inflated elsewhere. The checks run in
   * field order and stop at the first child that is absent.
   */
  public static ActivityFollowAndFansBinding bind(View rootView) {
    // Look up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Setting id before each lookup keeps it equal to the ID being checked. Example: if iv_back
      // and iv_null are found but record_toolbar is not, id equals R.id.record_toolbar at the
      // break.
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_null;
      ImageView ivNull = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNull == null) {
        break missingId;
      }

      id = R.id.record_toolbar;
      RelativeLayout recordToolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (recordToolbar == null) {
        break missingId;
      }

      id = R.id.rl_null;
      RelativeLayout rlNull = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNull == null) {
        break missingId;
      }

      id = R.id.rv_container;
      RecyclerView rvContainer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.tv_null;
      TextView tvNull = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityFollowAndFansBinding((LinearLayout) rootView, ivBack, ivNull,
          recordToolbar, rlNull, rvContainer, tvNull, tvTitle);
    }
    // Only reached after a break, so id names the missing view. Its resource name makes the
    // NullPointerException message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
