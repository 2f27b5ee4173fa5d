/*
 * Gives typed access to the views of the activity_look_more_post layout: a LinearLayout root with
 * an ImageView, a PullToRefreshRecyclerView, a RelativeLayout and a TextView. The inflate
 * overloads build the tree and hand it to bind. bind finds each child by id in a fixed order and
 * either returns a populated binding or throws naming the first missing id. Because bind checks
 * every lookup before construction, each final field is non-null for the life of the instance.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import org.c2h4.afei.beauty.R;

public final class ActivityLookMorePostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as the library's PullToRefreshRecyclerView, so the view under
   * R.id.pull_to_refresh_container must be that class or a subclass; a plain RecyclerView there
   * fails the cast in bind.
   */
  @NonNull
  public final PullToRefreshRecyclerView pullToRefreshContainer;

  @NonNull
  public final RelativeLayout recordToolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityLookMorePostBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull PullToRefreshRecyclerView pullToRefreshContainer,
      @NonNull RelativeLayout recordToolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.pullToRefreshContainer = pullToRefreshContainer;
    this.recordToolbar = recordToolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookMorePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookMorePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using attachToRoot false makes inflate return the layout root itself, which bind needs for
    // its cast. The explicit addView then handles attachment, and it requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_look_more_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookMorePostBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break carries the id that failed. For example, if iv_back and pull_to_refresh_container
    // resolve but record_toolbar does not, the exception names record_toolbar, and tv_title is not
    // looked up.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_container;
      PullToRefreshRecyclerView pullToRefreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshContainer == null) {
        break missingId;
      }

      id = R.id.record_toolbar;
      RelativeLayout recordToolbar = ViewBindings.findChildViewById(rootView, id);
      if (recordToolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four children are non-null at this point. The cast demands a LinearLayout root,
      // matching the return type of getRoot.
      return new ActivityLookMorePostBinding((LinearLayout) rootView, ivBack,
          pullToRefreshContainer, recordToolbar, tvTitle);
    }
    // Turns the failed integer id into its resource name, for example package:id/record_toolbar,
    // so the exception identifies the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
