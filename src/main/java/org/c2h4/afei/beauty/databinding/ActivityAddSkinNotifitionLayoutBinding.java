/*
 * Binds the activity_add_skin_notifition_layout layout: a LinearLayout root with fifteen named
 * children, namely an ImageView, five LinearLayouts, a RecyclerView, a RelativeLayout, a
 * NestedScrollView, a ShadowLayout and five TextViews. inflate creates the views and passes the
 * root to bind. bind looks up every child by id in field order and builds the binding only once
 * all fifteen are found. All fields are final and set in the private constructor, so a binding
 * either holds every view or bind throws.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.R.ViewIds;
import org.c2h4.afei.beauty.widgets.shadow.ShadowLayout;

public final class ActivityAddSkinNotifitionLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivReturn;

  public final LinearLayout llAddNotice;

  public final LinearLayout llAddNotification;

  public final LinearLayout llHaveNotification;

  public final LinearLayout llNoNotification;

  public final LinearLayout llTitle;

  public final RecyclerView notificationRecycleView;

  public final RelativeLayout rlNoNotification;

  public final NestedScrollView scrollView;

  public final ShadowLayout slEft;

  public final TextView tvContent;

  public final TextView tvHead;

  public final TextView tvNotificationNum;

  public final TextView tvOpenPermission;

  public final TextView tvTitle;

  /**
   * There are sixteen positional parameters with runs of the same type, five LinearLayouts and
   * five TextViews. The order in the call from bind must match this list exactly, because a swap
   * between same-typed views compiles and binds the wrong view.
   */
  private ActivityAddSkinNotifitionLayoutBinding(LinearLayout rootView,
      ImageView ivReturn, LinearLayout llAddNotice,
      LinearLayout llAddNotification, LinearLayout llHaveNotification,
      LinearLayout llNoNotification, LinearLayout llTitle,
      RecyclerView notificationRecycleView, RelativeLayout rlNoNotification,
      NestedScrollView scrollView, ShadowLayout slEft, TextView tvContent,
      TextView tvHead, TextView tvNotificationNum,
      TextView tvOpenPermission, TextView tvTitle) {
    this.rootView = rootView;
    this.ivReturn = ivReturn;
    this.llAddNotice = llAddNotice;
    this.llAddNotification = llAddNotification;
    this.llHaveNotification = llHaveNotification;
    this.llNoNotification = llNoNotification;
    this.llTitle = llTitle;
    this.notificationRecycleView = notificationRecycleView;
    this.rlNoNotification = rlNoNotification;
    this.scrollView = scrollView;
    this.slEft = slEft;
    this.tvContent = tvContent;
    this.tvHead = tvHead;
    this.tvNotificationNum = tvNotificationNum;
    this.tvOpenPermission = tvOpenPermission;
    this.tvTitle = tvTitle;
  }

  /**
   * getRoot returns the same LinearLayout that was passed to bind, not scrollView or any other
   * child; it is the view a caller adds to the screen.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAddSkinNotifitionLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; addView does that only when attachToParent is true,
   * so parent must then be non-null. When attachToParent is false, a given parent only supplies
   * layout parameters.
   */
  public static ActivityAddSkinNotifitionLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_skin_notifition_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddSkinNotifitionLayoutBinding bind(View rootView) {
    // On a missing child view, id holds that view's id when the block is left.
    int id;
    missingId: {
      // With iv_return found and both ll_add_notice and tv_title missing, bind breaks at
      // ll_add_notice, names it in the exception and never checks tv_title.
      id = ViewIds.iv_return;
      ImageView ivReturn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = ViewIds.ll_add_notice;
      LinearLayout llAddNotice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAddNotice == null) {
        break missingId;
      }

      id = ViewIds.ll_add_notification;
      LinearLayout llAddNotification = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAddNotification == null) {
        break missingId;
      }

      id = ViewIds.ll_have_notification;
      LinearLayout llHaveNotification = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHaveNotification == null) {
        break missingId;
      }

      id = ViewIds.ll_no_notification;
      LinearLayout llNoNotification = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNoNotification == null) {
        break missingId;
      }

      id = ViewIds.ll_title;
      LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = ViewIds.notification_recycle_view;
      RecyclerView notificationRecycleView =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (notificationRecycleView == null) {
        break missingId;
      }

      id = ViewIds.rl_no_notification;
      RelativeLayout rlNoNotification = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNoNotification == null) {
        break missingId;
      }

      id = ViewIds.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // ShadowLayout is a class from the app's own widgets package. The view with id sl_eft must
      // be of that type, or this cast throws ClassCastException instead of reaching the
      // missing-view path.
      id = ViewIds.sl_eft;
      ShadowLayout slEft = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
      if (slEft == null) {
        break missingId;
      }

      id = ViewIds.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds.tv_head;
      TextView tvHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = ViewIds.tv_notification_num;
      TextView tvNotificationNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationNum == null) {
        break missingId;
      }

      id = ViewIds.tv_open_permission;
      TextView tvOpenPermission = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPermission == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all fifteen lookups have succeeded.
      return new ActivityAddSkinNotifitionLayoutBinding((LinearLayout) rootView, ivReturn,
          llAddNotice, llAddNotification, llHaveNotification, llNoNotification, llTitle,
          notificationRecycleView, rlNoNotification, scrollView, slEft, tvContent, tvHead,
          tvNotificationNum, tvOpenPermission, tvTitle);
    }
    // The message carries the resource name in "package:type/entry" form, for example ending in
    // id/tv_title when tv_title was the only missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
