/*
 * Binds the activity_all_comments layout: a RelativeLayout root holding a comment EditText, a
 * nested RelativeLayout, a RecyclerView and a TextView. inflate creates the root, attaches it when
 * asked, and passes it to bind. bind resolves the four children in order and builds the binding
 * only when each one is present.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class ActivityAllCommentsBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot with its RelativeLayout type kept.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etComment;

  /**
   * A child RelativeLayout found by the rl_container ID; it is a separate view from rootView even
   * though both share the type.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final TextView tvComment;

  private ActivityAllCommentsBinding(@NonNull RelativeLayout rootView, @NonNull EditText etComment,
      @NonNull RelativeLayout rlContainer, @NonNull RecyclerView rvContainer,
      @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.rlContainer = rlContainer;
    this.rvContainer = rvContainer;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's root; a non-null parent only lends its
    // layout params here.
    View root = inflater.inflate(R.layout.activity_all_comments, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllCommentsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Order is et_comment, rl_container, rv_container, tv_comment. For example, with rl_container
    // absent, id is R.id.rl_container at the break, and neither RecyclerView nor TextView is
    // searched.
    missingId: {
      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rv_container;
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      // The root cast to RelativeLayout throws ClassCastException for any other root type, after
      // all four lookups pass.
      return new ActivityAllCommentsBinding((RelativeLayout) rootView, etComment, rlContainer,
          rvContainer, tvComment);
    }
    // Converts the failing id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
