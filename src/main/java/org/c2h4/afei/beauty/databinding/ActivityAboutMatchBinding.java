/*
 * Wraps the root of the activity_about_match layout, which has no bound child views, so the
 * binding holds only its LinearLayout root. inflate builds the view tree and bind wraps it.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import org.c2h4.afei.beauty.R;

public final class ActivityAboutMatchBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ActivityAboutMatchBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAboutMatchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAboutMatchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAboutMatchBinding bind(View rootView) {
    // Nothing else touches rootView before the cast, since there are no child lookups, so a null
    // root fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityAboutMatchBinding((LinearLayout) rootView);
  }
}
