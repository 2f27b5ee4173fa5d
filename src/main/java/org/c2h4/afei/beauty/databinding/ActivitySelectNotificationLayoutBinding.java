/*
 * Holds direct references to the views of the activity_select_notification_layout tree, including
 * several WheelView widgets, so a caller can read and wire them without searching the tree again.
 * inflate produces the tree from the layout and passes it to bind. bind is the single place
 * instances are built, since the constructor is private. It checks 23 IDs in a fixed sequence and
 * stops at the first one not found, throwing a NullPointerException that names it; when all are
 * present it casts the root to LinearLayout and stores everything in final fields.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.WheelView;

/**
* A view binding for the resource layout/activity_select_notification_layout.xml that allows to interact with views without findViewById().
*/
public final class ActivitySelectNotificationLayoutBinding implements ViewBinding {
  /**
   * The tree's top view, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  /**
   * Found under R.id.left_weight; every field here is named after its ID in camel case.
   */
  @NonNull
  public final WheelView leftWeight;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final WheelView rightWeight;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final WheelView wheelAm;

  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMinute;

  /**
   * Parameters must be passed in this order; many share a type (ImageView, LinearLayout, TextView,
   * WheelView), so swapped arguments compile and silently bind views to the wrong fields.
   */
  private ActivitySelectNotificationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFour, @NonNull ImageView ivOne, @NonNull ImageView ivThree,
      @NonNull ImageView ivTwo, @NonNull WheelView leftWeight, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llFour, @NonNull LinearLayout llOne, @NonNull LinearLayout llThree,
      @NonNull LinearLayout llTwo, @NonNull WheelView rightWeight, @NonNull TextView tvCancel,
      @NonNull TextView tvCommit, @NonNull TextView tvFive, @NonNull TextView tvFour,
      @NonNull TextView tvOne, @NonNull TextView tvSeven, @NonNull TextView tvSix,
      @NonNull TextView tvThree, @NonNull TextView tvTwo, @NonNull WheelView wheelAm,
      @NonNull WheelView wheelHour, @NonNull WheelView wheelMinute) {
    this.rootView = rootView;
    this.ivFour = ivFour;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.leftWeight = leftWeight;
    this.llDelete = llDelete;
    this.llFour = llFour;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.rightWeight = rightWeight;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.wheelAm = wheelAm;
    this.wheelHour = wheelHour;
    this.wheelMinute = wheelMinute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so inflate returns the layout's root, which bind needs; with
    // true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_select_notification_layout, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectNotificationLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    // Each step overwrites id before its lookup, so at a break the variable names exactly the view
    // that failed. For example, if ll_delete is absent, the four ImageViews and left_weight pass,
    // id is R.id.ll_delete at the break, and none of the later views are looked up.
    missingId: {
      id = R.id.iv_four;
      ImageView ivFour = ViewBindings.findChildViewById(rootView, id);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_three;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.left_weight;
      // findChildViewById returns the found view cast to WheelView; if the ID belongs to a view of
      // a different class, a ClassCastException is raised here instead of the missing-view error.
      WheelView leftWeight = ViewBindings.findChildViewById(rootView, id);
      if (leftWeight == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_four;
      LinearLayout llFour = ViewBindings.findChildViewById(rootView, id);
      if (llFour == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.right_weight;
      WheelView rightWeight = ViewBindings.findChildViewById(rootView, id);
      if (rightWeight == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_five;
      TextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_seven;
      TextView tvSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvSeven == null) {
        break missingId;
      }

      id = R.id.tv_six;
      TextView tvSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.wheel_am;
      WheelView wheelAm = ViewBindings.findChildViewById(rootView, id);
      if (wheelAm == null) {
        break missingId;
      }

      id = R.id.wheel_hour;
      WheelView wheelHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelHour == null) {
        break missingId;
      }

      id = R.id.wheel_minute;
      WheelView wheelMinute = ViewBindings.findChildViewById(rootView, id);
      if (wheelMinute == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null; the root cast happens here, so a root
      // that is not a LinearLayout fails with ClassCastException.
      return new ActivitySelectNotificationLayoutBinding((LinearLayout) rootView, ivFour, ivOne,
          ivThree, ivTwo, leftWeight, llDelete, llFour, llOne, llThree, llTwo, rightWeight,
          tvCancel, tvCommit, tvFive, tvFour, tvOne, tvSeven, tvSix, tvThree, tvTwo, wheelAm,
          wheelHour, wheelMinute);
    }
    // Converts the numeric ID to its full resource name, of the form package:id/ll_delete, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown because without the view the binding cannot meet the
    // @NonNull contract of its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
