/*
 * Binds tag_notification_switch_button_layout: the RelativeLayout root, exposed again as
 * markLayout, and one TextView under tv_button. bind casts the root first and then makes its
 * single lookup, throwing with tv_button's resource name if that view is absent.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class TagNotificationSwitchButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself, not a child found by ID.
   */
  @NonNull
  public final RelativeLayout markLayout;

  @NonNull
  public final TextView buttonView;

  private TagNotificationSwitchButtonLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout markLayout, @NonNull TextView buttonView) {
    this.rootView = rootView;
    this.markLayout = markLayout;
    this.buttonView = buttonView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagNotificationSwitchButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagNotificationSwitchButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the result as the layout root; addView attaches it only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.tag_notification_switch_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagNotificationSwitchButtonLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // No id is set for this step because the root needs no search. A root of the wrong type
      // throws ClassCastException here.
      RelativeLayout markLayout = (RelativeLayout) rootView;

      id = R.id.tv_button;
      TextView buttonView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      // rootView and markLayout are the same RelativeLayout.
      return new TagNotificationSwitchButtonLayoutBinding((RelativeLayout) rootView, markLayout,
          buttonView);
    }
    // The only ID this path can report is tv_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
