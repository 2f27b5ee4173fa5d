/*
 * Binds the add_notification_item_layout, a LinearLayout root with a RelativeLayout, three
 * TextViews and a TagGroup from the app's widgets package. Inflate creates the tree, optionally
 * adds it to a parent, and hands it to bind. Bind resolves the five children in the order written
 * and throws at the first one that is missing, naming it. The resulting object only holds those
 * references for the caller to use.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.TagGroup;

public final class AddNotificationItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvAm;

  @NonNull
  public final TextView tvEdit;

  /**
   * Declared as TagGroup although named like the TextView fields; bind casts the tv_group view to
   * TagGroup, so the layout has to use that class for this ID.
   */
  @NonNull
  public final TagGroup tvGroup;

  @NonNull
  public final TextView tvTime;

  private AddNotificationItemLayoutBinding(@NonNull LinearLayout root,
      @NonNull RelativeLayout rlParent, @NonNull TextView tvAm, @NonNull TextView tvEdit,
      @NonNull TagGroup tvGroup, @NonNull TextView tvTime) {
    this.root = root;
    this.rlParent = rlParent;
    this.tvAm = tvAm;
    this.tvEdit = tvEdit;
    this.tvGroup = tvGroup;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AddNotificationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: no layout parameters from a container and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNotificationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_notification_item_layout, parent, false);
    // Attached only after inflation, so bind always receives the inflated root and never parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNotificationItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rl_parent;
      RelativeLayout rlParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.tv_am;
      TextView tvAm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAm == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_group;
      // A view with this ID that is not a TagGroup throws ClassCastException here instead of the
      // missing-view exception.
      TagGroup tvGroup = (TagGroup) ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new AddNotificationItemLayoutBinding((LinearLayout) rootView, rlParent, tvAm, tvEdit,
          tvGroup, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
