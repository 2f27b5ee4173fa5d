/*
 * Binds the layout_mine_pic_full_record layout, whose root is a FrameLayout, to fifteen required
 * children. Both inflate overloads create or attach the tree and then call bind. bind resolves
 * every child by id in declaration order and, only if all are present, constructs the object
 * through the private constructor. Among the children is a ConstraintLayout Group, which controls
 * the visibility of the views it references instead of drawing anything itself.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutMinePicFullRecordBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * A child ConstraintLayout found by id cl_content, distinct from the FrameLayout root.
   */
  public final ConstraintLayout clContent;

  /**
   * A FrameLayout child with id fl_lock, separate from rootView even though both have the same
   * type.
   */
  public final FrameLayout flLock;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view the
   * layout lists in it. The group has no content of its own.
   */
  public final Group gUnlock;

  public final ImageView ivAction;

  public final ImageView ivIcon;

  public final ImageView ivSort;

  public final LinearLayout llSort;

  /**
   * Bound to the id textView19 as it stands in the layout; the name says nothing about its role.
   */
  public final TextView textView19;

  public final TextView tvContent;

  public final TextView tvDays;

  public final TextView tvDuration;

  public final TextView tvLockReason;

  public final TextView tvSort;

  public final TextView tvSubTitle;

  public final TextView tvTitle;

  /**
   * bind is the only caller, and it calls this only after all fifteen lookups return non-null.
   * Every public field is therefore non-null.
   */
  private LayoutMinePicFullRecordBinding(FrameLayout rootView,
      ConstraintLayout clContent, FrameLayout flLock, Group gUnlock,
      ImageView ivAction, ImageView ivIcon, ImageView ivSort,
      LinearLayout llSort, TextView textView19, TextView tvContent,
      TextView tvDays, TextView tvDuration, TextView tvLockReason,
      TextView tvSort, TextView tvSubTitle, TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flLock = flLock;
    this.gUnlock = gUnlock;
    this.ivAction = ivAction;
    this.ivIcon = ivIcon;
    this.ivSort = ivSort;
    this.llSort = llSort;
    this.textView19 = textView19;
    this.tvContent = tvContent;
    this.tvDays = tvDays;
    this.tvDuration = tvDuration;
    this.tvLockReason = tvLockReason;
    this.tvSort = tvSort;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is not attached and its layout_* attributes are not applied as
   * LayoutParams.
   */
  public static LayoutMinePicFullRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's FrameLayout root, which
   * bind then casts. When attachToParent is true, the root is added through addView, which
   * requires a non-null parent.
   */
  public static LayoutMinePicFullRecordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mine_pic_full_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutMinePicFullRecordBinding bind(View rootView) {
    // Looks up each required child; the first one missing leaves the block and is reported.
    int id;
    missingId: {
      // Lookups run in the order of the fields; a missing view stops the search at once, so the
      // views after it are never checked.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_lock;
      FrameLayout flLock = ViewBindings.findChildViewById(rootView, id);
      if (flLock == null) {
        break missingId;
      }

      id = R.id.g_unlock;
      // The lookup is typed as Group, so a view with id g_unlock of another class throws
      // ClassCastException at this assignment.
      Group gUnlock = ViewBindings.findChildViewById(rootView, id);
      if (gUnlock == null) {
        break missingId;
      }

      id = R.id.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_lock_reason;
      TextView tvLockReason = ViewBindings.findChildViewById(rootView, id);
      if (tvLockReason == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException after all
      // the lookups have succeeded.
      return new LayoutMinePicFullRecordBinding((FrameLayout) rootView, clContent, flLock, gUnlock,
          ivAction, ivIcon, ivSort, llSort, textView19, tvContent, tvDays, tvDuration, tvLockReason,
          tvSort, tvSubTitle, tvTitle);
    }
    // Reached only after a break, with id naming the first absent view. For example, if fl_lock is
    // missing, the message names R.id.fl_lock and nothing after it is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
