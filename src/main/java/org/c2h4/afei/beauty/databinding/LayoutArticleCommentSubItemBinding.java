/*
 * Binds a sub-comment row whose LinearLayout root is exposed both through getRoot and as the
 * content field, plus one required TextView, subItem. inflate builds
 * R.layout.layout_article_comment_sub_item detached and hands it to bind. bind casts the root,
 * finds tv_sub_item, and either returns the binding or throws naming the missing id.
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

public final class LayoutArticleCommentSubItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView subItem;

  private LayoutArticleCommentSubItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull TextView subItem) {
    this.rootView = rootView;
    this.content = content;
    this.subItem = subItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleCommentSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticleCommentSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the new root, not parent.
    View root = inflater.inflate(R.layout.layout_article_comment_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticleCommentSubItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // content is the root itself, cast before the lookup, so a non-LinearLayout root fails with
      // ClassCastException before the child is searched.
      LinearLayout content = (LinearLayout) rootView;

      // id is stored before the search so the error below can name tv_sub_item if it is absent.
      id = R.id.tv_sub_item;
      TextView subItem = ViewBindings.findChildViewById(rootView, id);
      if (subItem == null) {
        break missingId;
      }

      // rootView and content are given the same object.
      return new LayoutArticleCommentSubItemBinding((LinearLayout) rootView, content, subItem);
    }
    // The exception text reads Missing required view with ID: followed by a name such as
    // package:id/tv_sub_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
