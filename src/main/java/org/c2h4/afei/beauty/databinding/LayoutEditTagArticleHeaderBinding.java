/*
 * Binds the layout_edit_tag_article_header tree, a ConstraintLayout with two TextViews for a title
 * and a second description. Callers either inflate through this class, which then calls bind, or
 * pass an existing root to bind. In both cases both children must exist, or construction fails
 * with an exception.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutEditTagArticleHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView secondDesc;

  @NonNull
  public final TextView title;

  private LayoutEditTagArticleHeaderBinding(@NonNull ConstraintLayout root,
      @NonNull TextView secondDesc, @NonNull TextView title) {
    this.root = root;
    this.secondDesc = secondDesc;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutEditTagArticleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditTagArticleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_edit_tag_article_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditTagArticleHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each lookup overwrites id before searching, so whichever break fires leaves id at the lookup
    // that failed. tv_second_des is tried before tv_title, so if both are absent the error names
    // tv_second_des.
    missingId: {
      id = R.id.tv_second_des;
      TextView secondDesc = ViewBindings.findChildViewById(rootView, id);
      if (secondDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when both lookups returned a view. The labelled block ends before the throw,
      // so the throw runs only after a break.
      return new LayoutEditTagArticleHeaderBinding((ConstraintLayout) rootView, secondDesc, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
