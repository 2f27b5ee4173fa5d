/*
 * Binds layout_custom_category_title, a FrameLayout root with one required TextView exposed as
 * titleText. Either inflate overload inflates the layout and passes the root to bind. bind returns
 * a binding only when tv_title is found beneath the root, and throws otherwise.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutCustomCategoryTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView titleText;

  private LayoutCustomCategoryTitleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomCategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params while attachment stays explicit. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_category_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomCategoryTitleBinding bind(@NonNull View rootView) {
    // Looks up the required child; a missing id is reported.
    int id;
    // Only tv_title is looked up, so it is the only id the failure message can name.
    missingId: {
      id = R.ViewIds.tv_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout and runs after tv_title was found.
      return new LayoutCustomCategoryTitleBinding((FrameLayout) rootView, titleText);
    }
    // getResourceName turns the stored tv_title id into the resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
