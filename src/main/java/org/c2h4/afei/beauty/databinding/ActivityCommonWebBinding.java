/*
 * Gives typed access to the activity_common_web layout: a ContentLoadingProgressBar, a WebView and
 * a toolbar wrapped in a nested LayoutToolbarWebviewBinding. bind converts the toolbar view into
 * that nested binding before continuing. The toolbar's own children are therefore reached through
 * toolBar rather than directly. The root is a ConstraintLayout.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class ActivityCommonWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final LayoutToolbarWebviewBinding toolBar;

  @NonNull
  public final WebView webView;

  private ActivityCommonWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentLoadingProgressBar progress, @NonNull LayoutToolbarWebviewBinding toolBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.progress = progress;
    this.toolBar = toolBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attaching is a separate addView step below.
    View root = inflater.inflate(R.layout.activity_common_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.progress;
      ContentLoadingProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.ViewIds.tool_bar;
      // Found as a plain View because only its id is checked here. Its children are resolved by
      // LayoutToolbarWebviewBinding.bind.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs before web_view is looked up. An exception thrown by this call leaves bind directly
      // instead of going through the missing-id message below.
      LayoutToolbarWebviewBinding binding_toolBar = LayoutToolbarWebviewBinding.bind(toolBar);

      id = R.ViewIds.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new ActivityCommonWebBinding((ConstraintLayout) rootView, progress, binding_toolBar,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
