/*
 * Holds the background image and the action text of the dialog_main_tenance layout under its
 * RelativeLayout root. inflate builds the tree and passes it to bind, which needs iv_bg and
 * tv_action in that order and throws naming the first one absent.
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

public final class DialogMainTenanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvAction;

  private DialogMainTenanceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainTenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainTenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root; a parent, if present, only supplies
    // layout params, and adding it to that parent happens after this call.
    View root = inflater.inflate(R.layout.dialog_main_tenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainTenanceBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups set id first, so a break leaves the failing id in place for the message below.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      // The root cast comes after both lookups; a root that is not a RelativeLayout fails here.
      return new DialogMainTenanceBinding((RelativeLayout) rootView, ivBg, tvAction);
    }
    // Example: if iv_bg is missing, the check stops before tv_action, and the message ends in
    // "id/iv_bg" even if tv_action is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
