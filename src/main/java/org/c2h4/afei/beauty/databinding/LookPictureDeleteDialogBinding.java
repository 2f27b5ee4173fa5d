/*
 * Binds an inflated LinearLayout dialog layout to its three TextViews: cancle, dialogTitle and
 * tvDelete. inflate builds the tree and forwards the root to bind, which looks up the three ids in
 * that order. bind builds the binding only when all three are present, and since the constructor
 * is private, bind is the only source of instances.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LookPictureDeleteDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancle;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView tvDelete;

  private LookPictureDeleteDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancle,
      @NonNull TextView dialogTitle, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.dialogTitle = dialogTitle;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookPictureDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookPictureDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the view detached while still taking layout parameters from
    // parent; attaching is done by the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.look_picture_delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookPictureDeleteDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, jump out and report its id.
    int id;
    missingId: {
      // If both cancle and tv_delete are missing, the exception names cancle, because it is
      // checked first.
      id = R.id.cancle;
      TextView cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new LookPictureDeleteDialogBinding((LinearLayout) rootView, cancle, dialogTitle,
          tvDelete);
    }
    // This is reached only after a break, with id equal to the failed lookup's id; the message
    // carries the full resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
