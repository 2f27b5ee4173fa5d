/*
 * Wraps an inflated comment-row layout whose root is a RelativeLayout, holding typed references to
 * its avatar, like and VIP images, like container and four text views. Callers get an instance in
 * one of two ways: inflate builds R.layout.layout_all_comment_item and passes the new root to
 * bind, or they call bind directly on a root they already have. bind resolves every child once, so
 * later code reads the public fields instead of repeating id lookups. Apart from those fixed
 * references the instance holds no state.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;

public final class LayoutAllCommentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final TextView name;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the public fields
   * is ever null.
   */
  private LayoutAllCommentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ImageView likeIcon, @NonNull ImageView vipIcon,
      @NonNull LinearLayout likeLayout, @NonNull TextView comment, @NonNull TextView date,
      @NonNull TextView likeNum, @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.likeIcon = likeIcon;
    this.vipIcon = vipIcon;
    this.likeLayout = likeLayout;
    this.comment = comment;
    this.date = date;
    this.likeNum = likeNum;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater returns the parent instead
    // of the new root, and bind needs the root itself. Passing parent still lets it supply layout
    // params.
    View root = inflater.inflate(R.layout.layout_all_comment_item, parent, false);
    if (attachToParent) {
      // Attaching happens here instead, after inflation; parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllCommentItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each step stores its id before searching, so after a break the variable still holds the id
    // that failed. Because the lookups run in a fixed order, only the first missing view is
    // reported even if several are absent.
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById searches the root's descendants, not the root itself.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other type raises
      // ClassCastException rather than the missing-view error.
      return new LayoutAllCommentItemBinding((RelativeLayout) rootView, avatar, likeIcon, vipIcon,
          likeLayout, comment, date, likeNum, name);
    }
    // getResourceName turns the int id into readable text of the form package:id/entry. For
    // example, if iv_avatar resolved but iv_like did not, the message ends in id/iv_like.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
