/*
 * Holds typed references to the root LinearLayout and the five TextViews of
 * layout_product_assess_dialog. Callers either use an inflate overload or pass an already inflated
 * view to bind; both paths end in bind. bind looks up each child by id and builds the instance
 * only when all five are found. getRoot returns the view to show or attach.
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

/**
 * Binds layout_product_assess_dialog: the actions offered on an assessment (reply, copy, delete or complain, cancel).
 */
public final class LayoutProductAssessDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplain;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvReply;

  private LayoutProductAssessDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel, @NonNull TextView tvComplain, @NonNull TextView tvCopy, @NonNull TextView tvDelete, @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvComplain = tvComplain;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductAssessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductAssessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is asked for, using parent only for
    // layout params, then adds the root by hand. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_product_assess_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductAssessDialogBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the labelled block is left early it still holds the id
    // of the view that was not found. The exception names that resource; a layout without the copy
    // row, for example, fails with tv_copy's resource name.
    int id;
    missingId: {
      id = R.ViewIds.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.ViewIds.tv_complain;
      TextView tvComplain = ViewBindings.findChildViewById(rootView, id);
      if (tvComplain == null) {
        break missingId;
      }

      id = R.ViewIds.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.ViewIds.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout.
      return new LayoutProductAssessDialogBinding((LinearLayout) rootView, tvCancel, tvComplain, tvCopy, tvDelete, tvReply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
