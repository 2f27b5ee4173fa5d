/*
 * Wraps an inflated skin_title_layout hierarchy and keeps direct references to its two TextViews
 * and its SolteVikSwitchButtonView. Both inflate overloads end in bind. bind looks up each
 * required child by ID, then either builds the binding or throws with the name of the first view
 * it could not find. The fields are final, so a binding keeps the views that were found when bind
 * ran.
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
import org.c2h4.afei.beauty.widgets.SolteVikSwitchButtonView;

/**
 * Binds skin_title_layout: a RelativeLayout root with two TextViews and a
 * SolteVikSwitchButtonView.
 */
public final class SkinTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView skinTitle;

  @NonNull
  public final SolteVikSwitchButtonView switchButton;

  @NonNull
  public final TextView titleLeft;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so none of the
   * fields is null.
   */
  private SkinTitleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView skinTitle,
      @NonNull SolteVikSwitchButtonView switchButton, @NonNull TextView titleLeft) {
    this.rootView = rootView;
    this.skinTitle = skinTitle;
    this.switchButton = switchButton;
    this.titleLeft = titleLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkinTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout attributes are not
    // turned into LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkinTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent.
    // Attaching is a separate step below, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.skin_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkinTitleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the error path, with id still set to the view
    // that was missing. For example, if skin_title is found but switch_button is not, the message
    // names switch_button and title_left is never searched.
    missingId: {
      id = R.id.skin_title;
      TextView skinTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skinTitle == null) {
        break missingId;
      }

      id = R.id.switch_button;
      // The view under switch_button must be a SolteVikSwitchButtonView. A view of another type
      // throws ClassCastException instead of the missing-view error.
      SolteVikSwitchButtonView switchButton = (SolteVikSwitchButtonView) ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.title_left;
      TextView titleLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleLeft == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a root of another type throws ClassCastException here.
      return new SkinTitleLayoutBinding((RelativeLayout) rootView, skinTitle, switchButton,
          titleLeft);
    }
    // getResourceName turns the numeric ID back into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
