/*
 * Wraps a layout whose root is a RelativeLayout with no referenced children, so the binding
 * exposes only that root. inflate creates R.layout.layout_article_footer detached, optionally adds
 * it to parent, and bind checks the root for null and casts it.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.c2h4.afei.beauty.R;

public final class LayoutArticleFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutArticleFooterBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticleFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root, which bind needs, rather than
    // parent.
    View root = inflater.inflate(R.layout.layout_article_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticleFooterBinding bind(@NonNull View rootView) {
    // No children are looked up, so a null root is the only failure checked here; the message is
    // just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutArticleFooterBinding((RelativeLayout) rootView);
  }
}
