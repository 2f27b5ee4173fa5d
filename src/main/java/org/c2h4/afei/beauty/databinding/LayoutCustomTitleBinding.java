/*
 * Binds the layout_custom_title layout, a FrameLayout root holding one TextView, to a typed
 * holder. inflate builds the tree and hands it to bind, which finds the title view by
 * R.id.tv_title and throws if it is absent.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutCustomTitleBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView titleText;

  private LayoutCustomTitleBinding(FrameLayout rootView,
      TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutCustomTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutCustomTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false here so parent only lends layout params; the addView below does the
    // attaching when asked.
    View root = inflater.inflate(R.layout.layout_custom_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutCustomTitleBinding bind(View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the single throw below, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException.
      return new LayoutCustomTitleBinding((FrameLayout) rootView, titleText);
    }
    // getResourceName turns the int id into its resource name, so the message names the missing
    // view rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
