/*
 * Binds a RelativeLayout-rooted notification layout with four ImageViews and three TextViews into
 * final fields, plus rootLayout, which refers to the root itself. inflate inflates the layout and
 * passes the root to bind. bind looks up the seven children in order and throws on the first one
 * that is absent, so a built instance has all nine references set. rootView and rootLayout point
 * to the same view.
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

public final class XgNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView xgNotificationAudioPlay;

  @NonNull
  public final ImageView xgNotificationAudioStop;

  @NonNull
  public final ImageView xgNotificationBg;

  @NonNull
  public final TextView xgNotificationDate;

  @NonNull
  public final ImageView xgNotificationIcon;

  @NonNull
  public final TextView xgNotificationStyleContent;

  @NonNull
  public final TextView xgNotificationStyleTitle;

  /**
   * Holds the same RelativeLayout as rootView. It comes from casting the root rather than from a
   * lookup, so it can never be the missing view.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Private, so only bind builds instances, and only after it has confirmed each child.
   */
  private XgNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView xgNotificationAudioPlay, @NonNull ImageView xgNotificationAudioStop,
      @NonNull ImageView xgNotificationBg, @NonNull TextView xgNotificationDate,
      @NonNull ImageView xgNotificationIcon, @NonNull TextView xgNotificationStyleContent,
      @NonNull TextView xgNotificationStyleTitle, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.xgNotificationAudioPlay = xgNotificationAudioPlay;
    this.xgNotificationAudioStop = xgNotificationAudioStop;
    this.xgNotificationBg = xgNotificationBg;
    this.xgNotificationDate = xgNotificationDate;
    this.xgNotificationIcon = xgNotificationIcon;
    this.xgNotificationStyleContent = xgNotificationStyleContent;
    this.xgNotificationStyleTitle = xgNotificationStyleTitle;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XgNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XgNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root. parent only supplies layout params
    // unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.xg_notification, parent, false);
    // A true value requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XgNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // If xg_notification_date is absent, the three ImageView lookups before it succeed, id holds
    // R.id.xg_notification_date, and the lookups after it never run.
    missingId: {
      id = R.id.xg_notification_audio_play;
      ImageView xgNotificationAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (xgNotificationAudioPlay == null) {
        break missingId;
      }

      id = R.id.xg_notification_audio_stop;
      ImageView xgNotificationAudioStop = ViewBindings.findChildViewById(rootView, id);
      if (xgNotificationAudioStop == null) {
        break missingId;
      }

      id = R.id.xg_notification_bg;
      ImageView xgNotificationBg = ViewBindings.findChildViewById(rootView, id);
      if (xgNotificationBg == null) {
        break missingId;
      }

      id = R.id.xg_notification_date;
      TextView xgNotificationDate = ViewBindings.findChildViewById(rootView, id);
      if (xgNotificationDate == null) {
        break missingId;
      }

      id = R.id.xg_notification_icon;
      ImageView xgNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (xgNotificationIcon == null) {
        break missingId;
      }

      id = R.id.xg_notification_style_content;
      TextView xgNotificationStyleContent = ViewBindings.findChildViewById(rootView, id);
      if (xgNotificationStyleContent == null) {
        break missingId;
      }

      id = R.id.xg_notification_style_title;
      TextView xgNotificationStyleTitle = ViewBindings.findChildViewById(rootView, id);
      if (xgNotificationStyleTitle == null) {
        break missingId;
      }

      // No lookup is needed for the root. The cast throws ClassCastException if the layout root is
      // not a RelativeLayout, and this happens before any instance is made.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // The same root object is passed twice, once as rootView and once as rootLayout.
      return new XgNotificationBinding((RelativeLayout) rootView, xgNotificationAudioPlay,
          xgNotificationAudioStop, xgNotificationBg, xgNotificationDate, xgNotificationIcon,
          xgNotificationStyleContent, xgNotificationStyleTitle, rootLayout);
    }
    // Reached only through a break. It resolves the id of the first absent child into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
