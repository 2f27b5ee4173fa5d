/*
 * Binds the activity_measure_picture_delete_dialog_layout layout, whose root is a LinearLayout
 * holding two required TextViews, tvMeasureCancel and tvMeasureDelete. bind looks them up in that
 * order and throws a NullPointerException that names the first one missing. The inflate overloads
 * inflate the layout and hand its root to bind.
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

public final class ActivityMeasurePictureDeleteDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMeasureCancel;

  @NonNull
  public final TextView tvMeasureDelete;

  private ActivityMeasurePictureDeleteDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMeasureCancel, @NonNull TextView tvMeasureDelete) {
    this.rootView = rootView;
    this.tvMeasureCancel = tvMeasureCancel;
    this.tvMeasureDelete = tvMeasureDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasurePictureDeleteDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasurePictureDeleteDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout parameters. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_measure_picture_delete_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasurePictureDeleteDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_measure_cancel;
      TextView tvMeasureCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureCancel == null) {
        break missingId;
      }

      id = R.id.tv_measure_delete;
      TextView tvMeasureDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureDelete == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, and it throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityMeasurePictureDeleteDialogLayoutBinding((LinearLayout) rootView,
          tvMeasureCancel, tvMeasureDelete);
    }
    // Example: if tv_measure_cancel is absent, tv_measure_delete is never looked up, and the
    // message names tv_measure_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
