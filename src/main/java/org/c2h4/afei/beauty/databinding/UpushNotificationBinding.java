/*
 * Binds upush_notification, exposing two ImageViews, two TextViews and two RelativeLayouts found
 * under a RelativeLayout root. The inflate methods produce the tree from the layout resource and
 * pass it to bind, and bind can also be called directly on a view tree that already exists. bind
 * checks the six ids in a fixed order and builds the instance only when all are present; the first
 * absent id is reported by name through a NullPointerException.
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

public final class UpushNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView largeIcon1;

  @NonNull
  public final ImageView largeIcon2;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final RelativeLayout notificationLayout1;

  @NonNull
  public final RelativeLayout notificationLayout2;

  /**
   * Private; reached only from bind, with views already checked for null.
   */
  private UpushNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView largeIcon1, @NonNull ImageView largeIcon2,
      @NonNull TextView notificationText, @NonNull TextView notificationTitle,
      @NonNull RelativeLayout notificationLayout1, @NonNull RelativeLayout notificationLayout2) {
    this.rootView = rootView;
    this.largeIcon1 = largeIcon1;
    this.largeIcon2 = largeIcon2;
    this.notificationText = notificationText;
    this.notificationTitle = notificationTitle;
    this.notificationLayout1 = notificationLayout1;
    this.notificationLayout2 = notificationLayout2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own root, which bind casts; parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.upush_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpushNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // The order matters only for reporting: the first missing id in this sequence is the one
      // named, and later ones are not checked.
      id = R.ViewIds.notification_large_icon1;
      ImageView largeIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (largeIcon1 == null) {
        break missingId;
      }

      id = R.ViewIds.notification_large_icon2;
      ImageView largeIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (largeIcon2 == null) {
        break missingId;
      }

      id = R.ViewIds.notification_text;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.ViewIds.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // Example: if upush_notification1 is absent, the icon, text and title lookups have passed,
      // id holds upush_notification1 when the block exits, and upush_notification2 is never looked
      // up.
      id = R.ViewIds.upush_notification1;
      RelativeLayout notificationLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout1 == null) {
        break missingId;
      }

      id = R.ViewIds.upush_notification2;
      RelativeLayout notificationLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout2 == null) {
        break missingId;
      }

      return new UpushNotificationBinding((RelativeLayout) rootView, largeIcon1, largeIcon2,
          notificationText, notificationTitle, notificationLayout1, notificationLayout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
