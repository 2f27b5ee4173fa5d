/*
 * Holds the views of layout_edit_tag_article_bottom: a ConstraintLayout root and the LinearLayout
 * that contains the hint. The inflate overloads build the tree and delegate to bind, which
 * resolves the child and returns the binding. Both paths therefore end in the same presence check.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutEditTagArticleBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout hintContainer;

  private LayoutEditTagArticleBottomBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout hintContainer) {
    this.root = root;
    this.hintContainer = hintContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutEditTagArticleBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditTagArticleBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. When attachToParent is set, it is added to parent
    // afterwards; that step dereferences parent, so a null parent combined with true throws.
    View root = inflater.inflate(R.layout.layout_edit_tag_article_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditTagArticleBottomBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ll_edit_hint;
      LinearLayout hintContainer = ViewBindings.findChildViewById(rootView, id);
      if (hintContainer == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a ConstraintLayout, for
      // example when bind is handed the root of a different layout.
      return new LayoutEditTagArticleBottomBinding((ConstraintLayout) rootView, hintContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
