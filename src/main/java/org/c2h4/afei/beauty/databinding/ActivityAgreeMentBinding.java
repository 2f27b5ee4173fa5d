/*
 * Binds the activity_agree_ment layout: a LinearLayout root holding a plain View called line, a
 * ProgressBar and a WebView. The inflate overloads build the tree and hand it to bind. bind
 * requires all three children and otherwise throws, naming the first one that is missing.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class ActivityAgreeMentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so this field offers no widget-specific methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView wvContainer;

  private ActivityAgreeMentBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull ProgressBar progressBar, @NonNull WebView wvContainer) {
    this.rootView = rootView;
    this.line = line;
    this.progressBar = progressBar;
    this.wvContainer = wvContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreeMentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreeMentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root itself, whatever parent is passed.
    View root = inflater.inflate(R.layout.activity_agree_ment, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreeMentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Checks run in the order line, progressBar, wv_container. For example, if both progressBar
    // and wv_container are missing, the message names progressBar.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.wv_container;
      WebView wvContainer = ViewBindings.findChildViewById(rootView, id);
      if (wvContainer == null) {
        break missingId;
      }

      // Cast to LinearLayout; a root of another type throws ClassCastException after the three
      // lookups succeed.
      return new ActivityAgreeMentBinding((LinearLayout) rootView, line, progressBar, wvContainer);
    }
    // Only reachable through a break, with id left at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
