/*
 * Binds the activity_ad_web layout: a LinearLayout root holding a plain view with the id line, a
 * ProgressBar and a WebView. inflate builds the views from the layout, and bind finds the three
 * children by id in that order, throwing a NullPointerException naming the first one missing.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.R.ViewIds;

public final class ActivityAdWebBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final View line;

  public final ProgressBar progressBar;

  public final WebView wvContainer;

  private ActivityAdWebBinding(LinearLayout rootView, View line,
      ProgressBar progressBar, WebView wvContainer) {
    this.rootView = rootView;
    this.line = line;
    this.progressBar = progressBar;
    this.wvContainer = wvContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAdWebBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, so attaching is done by addView, and a true attachToParent
   * therefore needs a non-null parent.
   */
  public static ActivityAdWebBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ad_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAdWebBinding bind(View rootView) {
    // On a missing child view, id holds that view's id when the block is left.
    int id;
    missingId: {
      id = ViewIds.line;
      // This view is kept as a plain View with no cast, so the view with id line may be of any
      // View class.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.wv_container;
      WebView wvContainer = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (wvContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups have succeeded.
      return new ActivityAdWebBinding((LinearLayout) rootView, line, progressBar, wvContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
