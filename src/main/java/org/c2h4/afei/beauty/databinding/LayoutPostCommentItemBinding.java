/*
 * Binds a comment row: a RelativeLayout root with a plain View held as clickProxy, a
 * CircleImageView and three TextViews, each in a final field. inflate produces the root and passes
 * it to bind, which runs five lookups in a fixed order. bind either returns a new binding or
 * throws, naming the first id that was not found.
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
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;

public final class LayoutPostCommentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is typed only as View, so bind accepts a view of any type under click_proxy.
   */
  @NonNull
  public final View clickProxy;

  @NonNull
  public final CircleImageView logo;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView reply;

  private LayoutPostCommentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View clickProxy, @NonNull CircleImageView logo, @NonNull TextView date,
      @NonNull TextView name, @NonNull TextView reply) {
    this.rootView = rootView;
    this.clickProxy = clickProxy;
    this.logo = logo;
    this.date = date;
    this.name = name;
    this.reply = reply;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's root, not the parent. Attaching is done
    // just after and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_post_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostCommentItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // If click_proxy, iv_logo and tv_date are found but tv_name is not, id holds tv_name's id at
    // the break and tv_reply is never searched.
    missingId: {
      id = R.ViewIds.click_proxy;
      View clickProxy = ViewBindings.findChildViewById(rootView, id);
      if (clickProxy == null) {
        break missingId;
      }

      id = R.ViewIds.iv_logo;
      // A view under iv_logo that is not a CircleImageView fails this cast with ClassCastException
      // rather than producing the missing-view message.
      CircleImageView logo = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.ViewIds.tv_date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.ViewIds.tv_name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.ViewIds.tv_reply;
      TextView reply = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      // date, name and reply are all TextViews, so the order must match the constructor's, or they
      // bind to the wrong fields with no compile error.
      return new LayoutPostCommentItemBinding((RelativeLayout) rootView, clickProxy, logo, date,
          name, reply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
