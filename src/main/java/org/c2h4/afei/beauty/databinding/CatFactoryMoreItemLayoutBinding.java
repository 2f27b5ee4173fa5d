/*
 * Binds cat_factory_more_item_layout, a LinearLayout-rooted item with four TextViews. inflate
 * creates the tree, and bind resolves the views and builds the holder, throwing if any view is
 * absent.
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

public final class CatFactoryMoreItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four fields drop the ids' tv_more_ prefix: addKg comes from tv_more_add_kg, commit from
   * tv_more_commit, and so on. Search the layout by the id, not by the field name.
   */
  @NonNull
  public final TextView addKg;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView contentTitle;

  private CatFactoryMoreItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView addKg,
      @NonNull TextView commit, @NonNull TextView content, @NonNull TextView contentTitle) {
    this.rootView = rootView;
    this.addKg = addKg;
    this.commit = commit;
    this.content = content;
    this.contentTitle = contentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatFactoryMoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatFactoryMoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is attached below, once, and that needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cat_factory_more_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatFactoryMoreItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id.
    int id;
    // The lookups go in alphabetical id order. If only tv_more_content is missing, the first two
    // lookups succeed and the error names tv_more_content.
    missingId: {
      id = R.id.tv_more_add_kg;
      TextView addKg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addKg == null) {
        break missingId;
      }

      id = R.id.tv_more_commit;
      TextView commit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.tv_more_content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_more_content_title;
      TextView contentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CatFactoryMoreItemLayoutBinding((LinearLayout) rootView, addKg, commit, content,
          contentTitle);
    }
    // This line is reached only by a break, so id always holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
