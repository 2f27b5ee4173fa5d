/*
 * Binds the layout_comment_item layout, a RelativeLayout root with eight children: a plain View
 * under click_proxy, the like icon and its RelativeLayout container, a CircleImageView logo, and
 * text views for date, like count, name and reply. inflate creates the tree and hands it to bind,
 * which checks the eight ids one by one in a fixed order and returns a binding only when all are
 * found. Callers reach the root through getRoot and the children through the public final fields.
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
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;

public final class LayoutCommentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under click_proxy.
   */
  @NonNull
  public final View clickProxy;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final CircleImageView logo;

  @NonNull
  public final RelativeLayout likeLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView likeNumText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView replyText;

  private LayoutCommentItemBinding(@NonNull RelativeLayout rootView, @NonNull View clickProxy,
      @NonNull ImageView likeIcon, @NonNull CircleImageView logo,
      @NonNull RelativeLayout likeLayout, @NonNull TextView dateText,
      @NonNull TextView likeNumText, @NonNull TextView nameText, @NonNull TextView replyText) {
    this.rootView = rootView;
    this.clickProxy = clickProxy;
    this.likeIcon = likeIcon;
    this.logo = logo;
    this.likeLayout = likeLayout;
    this.dateText = dateText;
    this.likeNumText = likeNumText;
    this.nameText = nameText;
    this.replyText = replyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params only; attaching is done by addView below, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentItemBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that after a break it still holds the id of the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.click_proxy;
      View clickProxy = ViewBindings.findChildViewById(rootView, id);
      if (clickProxy == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      CircleImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.rl_like;
      RelativeLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView likeNumText = ViewBindings.findChildViewById(rootView, id);
      if (likeNumText == null) {
        break missingId;
      }

      // tv_name is searched for only within this root's hierarchy, so a view with that id
      // elsewhere in the window does not satisfy it.
      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // after all eight lookups have passed.
      return new LayoutCommentItemBinding((RelativeLayout) rootView, clickProxy, likeIcon, logo,
          likeLayout, dateText, likeNumText, nameText, replyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
