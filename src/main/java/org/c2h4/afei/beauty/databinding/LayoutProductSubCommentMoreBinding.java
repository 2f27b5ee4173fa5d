/*
 * Binds a layout whose LinearLayout root holds a divider view, a nested LinearLayout and a text
 * view. bind resolves the three children in a fixed order and builds the binding only when all
 * three exist. The inflate overloads inflate the layout, attach it to the parent when asked, then
 * call bind.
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

public final class LayoutProductSubCommentMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allComment;

  /**
   * Found under ll_container and typed as LinearLayout, so callers get LinearLayout methods
   * without a cast.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Held as a plain View because bind asks only for a View under the id divider, so a widget of
   * any type with that id satisfies it.
   */
  @NonNull
  public final View divider;

  private LayoutProductSubCommentMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allComment, @NonNull LinearLayout container, @NonNull View divider) {
    this.rootView = rootView;
    this.allComment = allComment;
    this.container = container;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductSubCommentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductSubCommentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_product_sub_comment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductSubCommentMoreBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // Lookup order is divider, ll_container, tv_all_comment, unlike the constructor's argument
      // order; the first of these that is missing is the one reported.
      id = R.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.ViewIds.ll_container;
      // findChildViewById returns whatever type the assignment asks for, so a view with this id
      // that is not a LinearLayout throws ClassCastException here instead of reaching the
      // missing-id path.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.ViewIds.tv_all_comment;
      TextView allComment = ViewBindings.findChildViewById(rootView, id);
      if (allComment == null) {
        break missingId;
      }

      return new LayoutProductSubCommentMoreBinding((LinearLayout) rootView, allComment, container,
          divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
