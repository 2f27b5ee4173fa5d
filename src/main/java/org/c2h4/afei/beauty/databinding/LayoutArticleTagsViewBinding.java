/*
 * Binds the tags layout, whose root is a ConstraintLayout, to an ImageView and a TextView inside
 * it. The inflate overloads load R.layout.layout_article_tags_view and pass the root to bind. bind
 * exposes the root twice, through getRoot and through the public tagsLayout field, and fails with
 * the name of the first child ID it cannot find.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutArticleTagsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView. It is set from the cast in bind, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout tagsLayout;

  @NonNull
  public final ImageView ivEditDelete;

  @NonNull
  public final TextView tvTags;

  private LayoutArticleTagsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tagsLayout, @NonNull ImageView ivEditDelete,
      @NonNull TextView tvTags) {
    this.rootView = rootView;
    this.tagsLayout = tagsLayout;
    this.ivEditDelete = ivEditDelete;
    this.tvTags = tvTags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleTagsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticleTagsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_article_tags_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticleTagsViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The root is cast directly rather than searched for, because findChildViewById only looks
      // below rootView and would never return the root.
      ConstraintLayout tagsLayout = (ConstraintLayout) rootView;

      // ivEditDelete is found by R.id.tv_edit_delete. The field prefix and the ID prefix differ,
      // so search the layout by the ID when changing this view.
      id = R.id.tv_edit_delete;
      ImageView ivEditDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEditDelete == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      TextView tvTags = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      return new LayoutArticleTagsViewBinding((ConstraintLayout) rootView, tagsLayout, ivEditDelete,
          tvTags);
    }
    // Reached only after a failed lookup, so id is R.id.tv_edit_delete or R.id.tv_tags. A root of
    // the wrong type fails earlier, with ClassCastException at the first cast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
