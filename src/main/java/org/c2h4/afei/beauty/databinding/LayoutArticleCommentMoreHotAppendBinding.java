/*
 * Binds a small layout whose FrameLayout root holds a single required TextView, exposed as text.
 * inflate creates R.layout.layout_article_comment_more_hot_append without attaching and passes it
 * to bind. bind either finds tv_text and returns the binding or throws a NullPointerException
 * naming that id.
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

public final class LayoutArticleCommentMoreHotAppendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView text;

  private LayoutArticleCommentMoreHotAppendBinding(@NonNull FrameLayout rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleCommentMoreHotAppendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticleCommentMoreHotAppendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this FrameLayout instead of parent;
    // attaching is done below by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_article_comment_more_hot_append, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticleCommentMoreHotAppendBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // With one child there is only one possible failing id, tv_text, which id already holds when
    // the break is taken.
    missingId: {
      id = R.id.tv_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; otherwise ClassCastException.
      return new LayoutArticleCommentMoreHotAppendBinding((FrameLayout) rootView, text);
    }
    // getResourceName yields text such as package:id/tv_text for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
