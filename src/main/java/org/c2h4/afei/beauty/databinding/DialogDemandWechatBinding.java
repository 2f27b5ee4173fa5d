/*
 * Collects the body container, the two images and the two text views of the dialog_demand_wechat
 * layout under its ConstraintLayout root. inflate builds the tree and passes it to bind. bind
 * requires all five children in a fixed order and throws, naming the first missing id, before any
 * object exists. Unlike the layouts whose root doubles as a field, clBody is a separate view found
 * below the root.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class DialogDemandWechatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvWechat;

  private DialogDemandWechatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBody, @NonNull ImageView ivClose, @NonNull ImageView ivHeader,
      @NonNull TextView tvMessage, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.tvMessage = tvMessage;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDemandWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDemandWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts, not the
    // parent.
    View root = inflater.inflate(R.layout.dialog_demand_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDemandWechatBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, on a break, it names the view that failed; the
    // order of the steps decides which id is reported when several are missing.
    missingId: {
      id = R.id.cl_body;
      // A view under cl_body that is not a ConstraintLayout throws ClassCastException here rather
      // than producing the missing-view message.
      ConstraintLayout clBody = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups, so a root of the wrong class fails at
      // this call, not earlier.
      return new DialogDemandWechatBinding((ConstraintLayout) rootView, clBody, ivClose, ivHeader,
          tvMessage, tvWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
