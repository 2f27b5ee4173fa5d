/*
 * Wraps an inflated permission dialog layout whose root is a LinearLayout and exposes its ten
 * required children as final fields. Callers get an instance from inflate, which inflates the
 * layout resource and hands the root to bind, or they call bind directly on a view that is already
 * inflated. bind resolves every child before the constructor runs, so a built instance never holds
 * a null field. The instance only keeps view references and adds no state of its own.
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

public final class UserPrivatePermissionSecondDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout llHavePermission;

  @NonNull
  public final LinearLayout llNoPermission;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHaveNotification;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPrivateCommit;

  @NonNull
  public final TextView tvPrivateHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, and bind passes an argument only after its lookup
   * has succeeded.
   */
  private UserPrivatePermissionSecondDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconView, @NonNull LinearLayout llHavePermission,
      @NonNull LinearLayout llNoPermission, @NonNull TextView titleView,
      @NonNull TextView tvContent, @NonNull TextView tvHaveNotification, @NonNull TextView tvNo,
      @NonNull TextView tvPrivateCommit, @NonNull TextView tvPrivateHint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.llHavePermission = llHavePermission;
    this.llNoPermission = llNoPermission;
    this.titleView = titleView;
    this.tvContent = tvContent;
    this.tvHaveNotification = tvHaveNotification;
    this.tvNo = tvNo;
    this.tvPrivateCommit = tvPrivateCommit;
    this.tvPrivateHint = tvPrivateHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPrivatePermissionSecondDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPrivatePermissionSecondDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes inflate return the layout root itself rather than the
    // parent, while a given parent still supplies layout params. Attaching happens by hand just
    // below.
    View root = inflater.inflate(R.layout.user_private_permission_second_dialog_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPrivatePermissionSecondDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and falls through
    // to the throw with id set to the missing view's id. For example, if tv_content is absent, the
    // four lookups before it succeed, id holds R.id.tv_content, and the exception message names
    // that resource.
    missingId: {
      id = R.id.icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.ll_have_permission;
      LinearLayout llHavePermission = ViewBindings.findChildViewById(rootView, id);
      if (llHavePermission == null) {
        break missingId;
      }

      id = R.id.ll_no_permission;
      LinearLayout llNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (llNoPermission == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_have_notification;
      TextView tvHaveNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveNotification == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_private_commit;
      TextView tvPrivateCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateCommit == null) {
        break missingId;
      }

      id = R.id.tv_private_hint;
      TextView tvPrivateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast assumes the root is a LinearLayout
      // and throws ClassCastException for any other root type.
      return new UserPrivatePermissionSecondDialogLayoutBinding((LinearLayout) rootView, iconView,
          llHavePermission, llNoPermission, titleView, tvContent, tvHaveNotification, tvNo,
          tvPrivateCommit, tvPrivateHint, tvTitle);
    }
    // Turns the numeric id into its resource name for a readable message. The block label and this
    // local share a name but live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
