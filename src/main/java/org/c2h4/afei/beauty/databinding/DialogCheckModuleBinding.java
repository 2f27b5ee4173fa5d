/*
 * Bundles the views of the dialog_check_module layout into one object, so callers reach the icon,
 * the four text views and the root without their own lookups. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each child by id in a fixed order and calls
 * the private constructor only if every one is found; otherwise it throws an exception naming the
 * first id it could not find. The layout field and getRoot() return the same RelativeLayout
 * instance.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class DialogCheckModuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView tvBackToHome;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvTip;

  private DialogCheckModuleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout layout, @NonNull TextView tvBackToHome, @NonNull TextView tvCancel,
      @NonNull TextView tvExit, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layout = layout;
    this.tvBackToHome = tvBackToHome;
    this.tvCancel = tvCancel;
    this.tvExit = tvExit;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so inflate returns the layout's
    // own root, not the parent; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_check_module, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; the one-argument overload never reaches this line
      // because it passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckModuleBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so breaking out of this block leaves id
    // holding the first view that was not found.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a RelativeLayout throws
      // ClassCastException here, before tv_back_to_home is checked.
      RelativeLayout layout = (RelativeLayout) rootView;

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

      return new DialogCheckModuleBinding((RelativeLayout) rootView, ivIcon, layout, tvBackToHome,
          tvCancel, tvExit, tvTip);
    }
    // getResourceName gives the package:type/entry form of the id, so a missing tv_exit ends the
    // message with "id/tv_exit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
