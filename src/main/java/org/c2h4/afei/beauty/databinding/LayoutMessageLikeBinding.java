/*
 * Holds typed references to the views of the layout_message_like layout, whose root is a
 * RelativeLayout. The inflate overloads produce a tree and hand it to bind. bind casts the root
 * and looks up eight children in a fixed order, then constructs the object. Its layout has the
 * same user header as the comment layout's binding but no tvAnswer or tvReply.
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

public final class LayoutMessageLikeBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Not looked up: bind sets it from the root cast, so it is the very object getRoot() returns.
   */
  public final RelativeLayout layout;

  /**
   * Must resolve to a CircleImageView or a subclass; the assignment in bind fails otherwise.
   */
  public final CircleImageView ivLogo;

  public final ImageView ivTag;

  public final ImageView ivVip;

  public final LinearLayout llName;

  public final RelativeLayout rlUserContainer;

  public final TextView tvDate;

  public final TextView tvDesc;

  public final TextView tvName;

  private LayoutMessageLikeBinding(RelativeLayout rootView, RelativeLayout layout,
      CircleImageView ivLogo, ImageView ivTag, ImageView ivVip,
      LinearLayout llName, RelativeLayout rlUserContainer,
      TextView tvDate, TextView tvDesc, TextView tvName) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivLogo = ivLogo;
    this.ivTag = ivTag;
    this.ivVip = ivVip;
    this.llName = llName;
    this.rlUserContainer = rlUserContainer;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root is not attached and its layout_* attributes are not yet turned
   * into LayoutParams.
   */
  public static LayoutMessageLikeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is used only for LayoutParams during inflation, and the root is attached only when
   * attachToParent is true. In that case parent must be non-null.
   */
  public static LayoutMessageLikeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_message_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutMessageLikeBinding bind(View rootView) {
    // Looks up each required child; the first one missing leaves the block and is reported.
    int id;
    missingId: {
      // The cast is unchecked by any null test; a non-RelativeLayout root throws
      // ClassCastException before any lookup.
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

      return new LayoutMessageLikeBinding((RelativeLayout) rootView, layout, ivLogo, ivTag, ivVip,
          llName, rlUserContainer, tvDate, tvDesc, tvName);
    }
    // Only a break reaches this line, with id set to the first missing view, for example
    // R.id.tv_desc if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
