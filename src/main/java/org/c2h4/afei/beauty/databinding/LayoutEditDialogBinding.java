/*
 * Binds the layout_edit_dialog layout, a LinearLayout root with three TextViews, to a typed
 * holder. inflate builds the tree and passes it to bind, which looks up tv_cancel, tv_delete and
 * tv_edit in that order and throws at the first missing one, naming its resource.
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

public final class LayoutEditDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView cancelText;

  public final TextView deleteText;

  public final TextView editText;

  private LayoutEditDialogBinding(LinearLayout rootView, TextView cancelText,
      TextView deleteText, TextView editText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.deleteText = deleteText;
    this.editText = editText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutEditDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutEditDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only lends layout params; the addView below attaches when asked
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutEditDialogBinding bind(View rootView) {
    int id;
    // A break jumps to the throw with id still holding the failed lookup; if tv_delete and tv_edit
    // are both missing, only tv_delete is reported.
    missingId: {
      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // All three are TextViews, so only argument order decides which field gets which view; it
      // must match cancel, delete, edit. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutEditDialogBinding((LinearLayout) rootView, cancelText, deleteText, editText);
    }
    // getResourceName converts the failed int id into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
