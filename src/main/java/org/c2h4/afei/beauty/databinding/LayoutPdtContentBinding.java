/*
 * Binds the layout_pdt_content tree: a LinearLayout root with two LinearLayouts under ll_content
 * and ll_match and a TextView under tv_content. inflate builds the tree, attaches it with addView
 * only on request, and passes it to bind. bind resolves ll_content, ll_match and tv_content in
 * that order and throws for the first one that is absent.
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

public final class LayoutPdtContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final LinearLayout match;

  /**
   * The constructor takes match before contentText, the reverse of the field order, and bind
   * passes them in this order.
   */
  private LayoutPdtContentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull LinearLayout match, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.content = content;
    this.contentText = contentText;
    this.match = match;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdtContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdtContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_pdt_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPdtContentBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the view that was not found, and getResourceName then names that view
    // in the NullPointerException message.
    missingId: {
      id = R.ViewIds.ll_content;
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.ViewIds.ll_match;
      LinearLayout match = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (match == null) {
        break missingId;
      }

      id = R.ViewIds.tv_content;
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      return new LayoutPdtContentBinding((LinearLayout) rootView, content, match, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
