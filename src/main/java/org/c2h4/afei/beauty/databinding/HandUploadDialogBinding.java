/*
 * Binds the hand_upload_dialog layout, whose LinearLayout root holds an icon and four text views.
 * The inflate overloads create the tree and pass it to bind. bind resolves the icon and the four
 * texts by id in a fixed order, throwing a NullPointerException that names the first one missing.
 * The container field and getRoot refer to the same root object, so layout changes made through
 * either one affect the whole dialog.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class HandUploadDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * This is the root view itself, not a child, so no lookup can fail for it and it never appears
   * in a missing-id message.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvBackToHome;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so instances come only from bind, with every view already confirmed present.
   */
  private HandUploadDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout container, @NonNull TextView tvBackToHome, @NonNull TextView tvCancel,
      @NonNull TextView tvExit, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.container = container;
    this.tvBackToHome = tvBackToHome;
    this.tvCancel = tvCancel;
    this.tvExit = tvExit;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HandUploadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandUploadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The parent, if given, only provides layout parameters, and
    // attachToParent then adds the view through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.hand_upload_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandUploadDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First lookup. If iv_icon is missing, the exception names it before any other id is tried.
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root layout itself doubles as the container view.
      LinearLayout container = (LinearLayout) rootView;

      // The lookups resume after the container assignment. A failure here still reports its own
      // id, because id is reassigned before each lookup.
      id = R.id.tv_back_to_home;
      TextView tvBackToHome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBackToHome == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field, so the container and root
      // fields end up holding one object.
      return new HandUploadDialogBinding((LinearLayout) rootView, ivIcon, container, tvBackToHome,
          tvCancel, tvExit, tvTip);
    }
    // Reached only by a break, with id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
