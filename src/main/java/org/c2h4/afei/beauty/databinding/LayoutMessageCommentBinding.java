/*
 * Holds typed references to the views of the layout_message_comment layout, whose root is a
 * RelativeLayout. Both inflate overloads delegate to bind, which casts the root and looks up ten
 * required children by id. It then builds the object through the private constructor. Any missing
 * child stops binding with a NullPointerException naming the absent id, so a successfully returned
 * binding has every field non-null.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;

public final class LayoutMessageCommentBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * The same object as rootView: bind casts the root instead of searching for a child, so this
   * field and getRoot() always agree.
   */
  public final RelativeLayout layout;

  /**
   * Declared as CircleImageView, so the view with id iv_logo must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  public final CircleImageView ivLogo;

  public final ImageView ivTag;

  public final ImageView ivVip;

  public final LinearLayout llName;

  public final RelativeLayout rlUserContainer;

  public final TextView tvAnswer;

  public final TextView tvDate;

  public final TextView tvDesc;

  public final TextView tvName;

  public final TextView tvReply;

  /**
   * Called only from bind after all ten lookups succeed; the first two arguments are the same
   * view.
   */
  private LayoutMessageCommentBinding(RelativeLayout rootView,
      RelativeLayout layout, CircleImageView ivLogo, ImageView ivTag,
      ImageView ivVip, LinearLayout llName,
      RelativeLayout rlUserContainer, TextView tvAnswer, TextView tvDate,
      TextView tvDesc, TextView tvName, TextView tvReply) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivLogo = ivLogo;
    this.ivTag = ivTag;
    this.ivVip = ivVip;
    this.llName = llName;
    this.rlUserContainer = rlUserContainer;
    this.tvAnswer = tvAnswer;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvReply = tvReply;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the caller must add getRoot() to a container itself.
   */
  public static LayoutMessageCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the root returned is the layout's own RelativeLayout. Adding it
   * manually afterwards keeps bind working on that root, and a true attachToParent with a null
   * parent fails in addView.
   */
  public static LayoutMessageCommentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_message_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutMessageCommentBinding bind(View rootView) {
    // Looks up each required child; the first one missing leaves the block and is reported.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type fails with
      // ClassCastException rather than the missing-view message.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.iv_logo;
      CircleImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.rl_user_container;
      RelativeLayout rlUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlUserContainer == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      return new LayoutMessageCommentBinding((RelativeLayout) rootView, layout, ivLogo, ivTag, ivVip,
          llName, rlUserContainer, tvAnswer, tvDate, tvDesc, tvName, tvReply);
    }
    // id holds the last id assigned before the break. For example, if tv_date is missing, the
    // message names R.id.tv_date, and the later ids are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
