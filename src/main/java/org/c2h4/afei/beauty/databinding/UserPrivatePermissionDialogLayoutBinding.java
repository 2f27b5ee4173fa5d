/*
 * Binds user_private_permission_dialog_layout, exposing ten views under a LinearLayout root: an
 * ImageView, two LinearLayouts and seven TextViews. Both inflate methods build the tree and pass
 * its root to bind, which finds each id in a fixed order and builds the instance only after all
 * ten are present. The first absent id stops the search and is reported by its resource name in a
 * NullPointerException, so callers never receive a binding with an empty field.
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

public final class UserPrivatePermissionDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout havePermissionLayout;

  @NonNull
  public final LinearLayout noPermissionLayout;

  /**
   * Found by the id title; dialogTitleText below is the separate view with id tv_title.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView haveNotificationText;

  @NonNull
  public final TextView noText;

  @NonNull
  public final TextView privateCommitText;

  @NonNull
  public final TextView privateHintText;

  @NonNull
  public final TextView dialogTitleText;

  /**
   * Private; bind calls it with the ten checked views in field order.
   */
  private UserPrivatePermissionDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImage, @NonNull LinearLayout havePermissionLayout,
      @NonNull LinearLayout noPermissionLayout, @NonNull TextView titleText,
      @NonNull TextView contentText, @NonNull TextView haveNotificationText,
      @NonNull TextView noText, @NonNull TextView privateCommitText,
      @NonNull TextView privateHintText, @NonNull TextView dialogTitleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.havePermissionLayout = havePermissionLayout;
    this.noPermissionLayout = noPermissionLayout;
    this.titleText = titleText;
    this.contentText = contentText;
    this.haveNotificationText = haveNotificationText;
    this.noText = noText;
    this.privateCommitText = privateCommitText;
    this.privateHintText = privateHintText;
    this.dialogTitleText = dialogTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPrivatePermissionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is returned detached and has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPrivatePermissionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; attachToRoot false keeps the returned view the layout's own
    // root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.user_private_permission_dialog_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null; a null parent fails here before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPrivatePermissionDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.ViewIds.icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.ViewIds.ll_have_permission;
      LinearLayout havePermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (havePermissionLayout == null) {
        break missingId;
      }

      id = R.ViewIds.ll_no_permission;
      LinearLayout noPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noPermissionLayout == null) {
        break missingId;
      }

      // Example: if the view with id title is absent, the icon and both permission layouts were
      // found, id holds title when the block exits, and the six TextView lookups after it never
      // run.
      id = R.ViewIds.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_have_notification;
      TextView haveNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (haveNotificationText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_no;
      TextView noText = ViewBindings.findChildViewById(rootView, id);
      if (noText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_private_commit;
      TextView privateCommitText = ViewBindings.findChildViewById(rootView, id);
      if (privateCommitText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_private_hint;
      TextView privateHintText = ViewBindings.findChildViewById(rootView, id);
      if (privateHintText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView dialogTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleText == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // only after all ten lookups pass.
      return new UserPrivatePermissionDialogLayoutBinding((LinearLayout) rootView, iconImage,
          havePermissionLayout, noPermissionLayout, titleText, contentText, haveNotificationText,
          noText, privateCommitText, privateHintText, dialogTitleText);
    }
    // Reached only by a break, so id names the lookup that returned null; getResourceName turns
    // that int into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
