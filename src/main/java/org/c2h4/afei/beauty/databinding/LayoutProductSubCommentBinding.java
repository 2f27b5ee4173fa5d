/*
 * Binds a layout whose root is a LinearLayout holding one text view, found under tv_comment. The
 * inflate overloads build the view tree and pass it to bind, which can also take a root inflated
 * elsewhere. bind either returns a binding holding both references or throws.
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

public final class LayoutProductSubCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comment;

  private LayoutProductSubCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView comment) {
    this.rootView = rootView;
    this.comment = comment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductSubCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's own layout attributes into layout
    // params, so the container that later receives the root decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductSubCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_product_sub_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductSubCommentBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // Only one child is required here, so a missing tv_comment is the only failure path before
      // the cast.
      id = R.ViewIds.tv_comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      return new LayoutProductSubCommentBinding((LinearLayout) rootView, comment);
    }
    // getResourceName turns the numeric id back into its full resource name for the message, so
    // the error shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
