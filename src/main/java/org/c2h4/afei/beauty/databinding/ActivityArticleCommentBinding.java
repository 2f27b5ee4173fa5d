/*
 * Binds the activity_article_comment layout: a LinearLayout root holding a comment EditText, a
 * pull-to-refresh RecyclerView wrapper from the handmark library, and a TextView. The inflate
 * overloads create the tree detached, optionally add it to parent, then pass it to bind. bind
 * checks the three IDs in turn and builds the binding only when all of them resolve.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import org.c2h4.afei.beauty.R;

public final class ActivityArticleCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  /**
   * Only the pull-to-refresh wrapper is bound; this binding has no separate RecyclerView field.
   */
  @NonNull
  public final PullToRefreshRecyclerView pullToRefreshContainer;

  @NonNull
  public final TextView tvComment;

  private ActivityArticleCommentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etComment,
      @NonNull PullToRefreshRecyclerView pullToRefreshContainer, @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.pullToRefreshContainer = pullToRefreshContainer;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so it is the layout's own root that bind searches.
    View root = inflater.inflate(R.layout.activity_article_comment, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Order is et_comment, pull_to_refresh_container, tv_comment. For example, if only tv_comment
    // is missing, the first two lookups succeed and the message names tv_comment.
    missingId: {
      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_container;
      PullToRefreshRecyclerView pullToRefreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshContainer == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      // The root is narrowed to LinearLayout; any other root class throws ClassCastException here.
      return new ActivityArticleCommentBinding((LinearLayout) rootView, etComment,
          pullToRefreshContainer, tvComment);
    }
    // The id at the break is the first absent child, and getResourceName gives its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
