/*
 * Binds the section-title layout of the manual-location list, whose root view is itself a
 * TextView. With no children to find, bind only checks for null and casts.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.c2h4.afei.beauty.R;

public final class LayoutHandLocateTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutHandLocateTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHandLocateTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHandLocateTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_hand_locate_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHandLocateTitleBinding bind(@NonNull View rootView) {
    // No child lookup exists to catch a null argument, so a null root is rejected here by the
    // parameter's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Callers set the title text through getRoot, which is typed as TextView. A root of any other
    // type throws ClassCastException.
    return new LayoutHandLocateTitleBinding((TextView) rootView);
  }
}
