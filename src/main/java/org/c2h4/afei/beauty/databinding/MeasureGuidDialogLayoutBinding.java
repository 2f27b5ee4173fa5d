/*
 * Gives typed access to two views, an ImageView and a LinearLayout, inside a layout with a
 * RelativeLayout root. inflate builds R.layout.measure_guid_dialog_layout without attaching it,
 * attaches it only on request, then hands the root to bind. bind looks up iv_know before ll_top
 * and throws on the first one missing, so a returned instance always holds both views.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class MeasureGuidDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivKnow;

  @NonNull
  public final LinearLayout llTop;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   */
  private MeasureGuidDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivKnow, @NonNull LinearLayout llTop) {
    this.rootView = rootView;
    this.ivKnow = ivKnow;
    this.llTop = llTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeasureGuidDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeasureGuidDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.measure_guid_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeasureGuidDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block with id still set to the ID that failed. For example, if ll_top is
    // absent, id is R.id.ll_top and the message names it.
    missingId: {
      id = R.id.iv_know;
      ImageView ivKnow = ViewBindings.findChildViewById(rootView, id);
      if (ivKnow == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even though both children
      // were found.
      return new MeasureGuidDialogLayoutBinding((RelativeLayout) rootView, ivKnow, llTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
