/*
 * Binds notification_setting_layout, a LinearLayout root with four required children: a back
 * image, a custom switch view and two text views. inflate builds the tree and hands the root to
 * bind. bind resolves the ids in order inside a labeled block and exits on the first missing one,
 * then throws a NullPointerException carrying that id's resource name. A returned binding
 * therefore has every field set.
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
import org.c2h4.afei.beauty.widgets.TagNotificationSwitchButtonView;

public final class NotificationSettingLayoutBinding implements ViewBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as the custom TagNotificationSwitchButtonView, so the view under switch_button must be
   * that class or a subclass, otherwise the lookup fails with ClassCastException.
   */
  @NonNull
  public final TagNotificationSwitchButtonView switchButton;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  private final LinearLayout rootView;

  private NotificationSettingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull TagNotificationSwitchButtonView switchButton,
      @NonNull TextView tvHint, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.switchButton = switchButton;
    this.tvHint = tvHint;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. addView below needs it to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.notification_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSettingLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    // Any break leaves this block with id holding the failed lookup, skipping the return.
    missingId: {
      id = R.ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Ordered after iv_back, so if both iv_back and switch_button are absent, iv_back is the one
      // reported.
      id = R.ViewIds.switch_button;
      TagNotificationSwitchButtonView switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.ViewIds.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.ViewIds.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views.
      return new NotificationSettingLayoutBinding((LinearLayout) rootView, ivBack, switchButton,
          tvHint, tvOpen);
    }
    // The raw id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
