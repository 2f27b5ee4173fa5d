/*
 * Binds the layout_delete_dialog layout, a LinearLayout root with three TextViews, to a typed
 * holder. inflate builds the tree and passes it to bind, which looks up tv_cancel, tv_ok and
 * tv_title in that order and throws at the first missing one, naming its resource.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutDeleteDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView cancelText;

  public final TextView okText;

  public final TextView titleText;

  private LayoutDeleteDialogBinding(LinearLayout rootView, TextView cancelText,
      TextView okText, TextView titleText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.okText = okText;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutDeleteDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutDeleteDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only lends layout params; the addView below attaches when asked
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutDeleteDialogBinding bind(View rootView) {
    int id;
    // A break jumps to the throw with id still holding the lookup that failed; if both tv_ok and
    // tv_title are missing, only tv_ok is reported.
    missingId: {
      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All three children are TextViews, so only the argument order decides which field gets
      // which view; it must match cancel, ok, title. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutDeleteDialogBinding((LinearLayout) rootView, cancelText, okText, titleText);
    }
    // getResourceName converts the failed int id into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
