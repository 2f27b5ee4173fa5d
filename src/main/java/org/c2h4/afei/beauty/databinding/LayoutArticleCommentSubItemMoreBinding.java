/*
 * Binds a layout whose LinearLayout root contains one required TextView, exposed as allComment.
 * inflate builds R.layout.layout_article_comment_sub_item_more without attaching, optionally adds
 * it to parent, then calls bind. bind finds tv_all_comment beneath the root and returns the
 * binding, or throws a NullPointerException naming that id.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutArticleCommentSubItemMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allComment;

  private LayoutArticleCommentSubItemMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allComment) {
    this.rootView = rootView;
    this.allComment = allComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleCommentSubItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticleCommentSubItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the new LinearLayout, not parent, is returned; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_article_comment_sub_item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticleCommentSubItemMoreBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The single lookup means the only id that can reach the error path is tv_all_comment.
    missingId: {
      id = R.id.tv_all_comment;
      TextView allComment = ViewBindings.findChildViewById(rootView, id);
      if (allComment == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; another root type raises ClassCastException.
      return new LayoutArticleCommentSubItemMoreBinding((LinearLayout) rootView, allComment);
    }
    // Converts the id to text such as package:id/tv_all_comment for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
