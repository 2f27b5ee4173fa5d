/*
 * Binds an article header layout with a RelativeLayout root holding two required children, the
 * classification image and the title text. inflate builds R.layout.layout_article_header detached,
 * optionally adds it to parent, then calls bind. bind resolves both children in order and returns
 * the binding. If one is missing it throws a NullPointerException naming it, and if both are, only
 * iv_classification is named.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutArticleHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView classification;

  @NonNull
  public final TextView title;

  private LayoutArticleHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView classification, @NonNull TextView title) {
    this.rootView = rootView;
    this.classification = classification;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the new RelativeLayout for bind, not parent.
    View root = inflater.inflate(R.layout.layout_article_header, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticleHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id is assigned before each search so a break leaves it naming the failing child.
    missingId: {
      id = R.id.iv_classification;
      ImageView classification = ViewBindings.findChildViewById(rootView, id);
      if (classification == null) {
        break missingId;
      }

      // Reached only after iv_classification was found, so a missing title reports tv_title.
      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; another type raises ClassCastException.
      return new LayoutArticleHeaderBinding((RelativeLayout) rootView, classification, title);
    }
    // Yields readable text such as package:id/tv_title for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
