/*
 * Binds the activity_medical_detail layout (a LinearLayout root holding a plain view, a progress
 * bar and a WebView) into one holder with final fields. Both inflate paths end in bind, which
 * checks line, progressBar and wv_container in that order and throws a NullPointerException naming
 * the first one that is absent.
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

public final class ActivityMedicalDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Kept as a plain View, so any view class under the line id is accepted.
   */
  public final View lineView;

  public final ProgressBar progressBar;

  public final WebView webContainer;

  private ActivityMedicalDetailBinding(LinearLayout rootView, View lineView,
      ProgressBar progressBar, WebView webContainer) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.progressBar = progressBar;
    this.webContainer = webContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMedicalDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMedicalDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because with true the inflater would return the parent instead of
    // the layout's own root; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_medical_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMedicalDetailBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.ViewIds.line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.ViewIds.wv_container;
      WebView webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all three lookups succeed, so a wrong
      // root type surfaces as a ClassCastException rather than as a missing view.
      return new ActivityMedicalDetailBinding((LinearLayout) rootView, lineView, progressBar,
          webContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
