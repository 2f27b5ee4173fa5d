/*
 * Binds layout_tutor_title, a RelativeLayout root with one title text view. Both inflate overloads
 * route through bind, which finds that single child by id and throws, naming it, when it is
 * absent.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutTutorTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTutorTitle;

  private LayoutTutorTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTutorTitle) {
    this.rootView = rootView;
    this.tvTutorTitle = tvTutorTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTutorTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTutorTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the new root. The optional addView
    // is then done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tutor_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTutorTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.ViewIds.tv_tutor_title;
      TextView tvTutorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTutorTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails with ClassCastException here, after the child
      // lookup has passed.
      return new LayoutTutorTitleBinding((RelativeLayout) rootView, tvTutorTitle);
    }
    // With only one lookup, id here is always tv_tutor_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
