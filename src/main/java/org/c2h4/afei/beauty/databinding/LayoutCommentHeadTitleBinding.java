/*
 * Binds the layout_comment_head_title layout, a FrameLayout root with a single tv_comment_num text
 * view exposed as commentNumText. inflate builds the tree and calls bind, which requires that one
 * child.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutCommentHeadTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView commentNumText;

  private LayoutCommentHeadTitleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView commentNumText) {
    this.rootView = rootView;
    this.commentNumText = commentNumText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentHeadTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentHeadTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields the layout's root with layout params
    // derived from parent; addView then attaches it only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_comment_head_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentHeadTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_comment_num;
      TextView commentNumText = ViewBindings.findChildViewById(rootView, id);
      if (commentNumText == null) {
        break missingId;
      }

      return new LayoutCommentHeadTitleBinding((FrameLayout) rootView, commentNumText);
    }
    // With only one lookup, a failure here always reports tv_comment_num, converted from its
    // integer id to a resource name through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
