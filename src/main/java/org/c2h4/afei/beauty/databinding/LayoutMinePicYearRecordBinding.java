/*
 * Wraps the views of the layout_mine_pic_year_record layout in one object, so callers reach each
 * child through a typed final field instead of repeated lookups. inflate creates the view tree and
 * then calls bind, while bind alone accepts a tree that is already inflated. bind checks fourteen
 * child ids in a fixed order and constructs the binding only when all of them are found. Otherwise
 * it throws with the first id that was missing, so every public field of a returned binding is
 * non-null.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutMinePicYearRecordBinding implements ViewBinding {
  /**
   * Outermost view of the layout. It must be a FrameLayout, because bind casts to that type after
   * the child lookups.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flLock;

  /**
   * ConstraintLayout Group helper, found and stored the same way as the other children.
   */
  @NonNull
  public final Group gUnlock;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only through bind, which guarantees that every argument is non-null.
   */
  private LayoutMinePicYearRecordBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FrameLayout flLock, @NonNull Group gUnlock,
      @NonNull ImageView ivAction, @NonNull ImageView ivIcon, @NonNull ImageView ivSort,
      @NonNull LinearLayout llSort, @NonNull TextView textView19, @NonNull TextView tvContent,
      @NonNull TextView tvDays, @NonNull TextView tvDuration, @NonNull TextView tvSort,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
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
    this.tvSort = tvSort;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Hands back the exact view given to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is created without container layout parameters and is left
   * unattached.
   */
  @NonNull
  public static LayoutMinePicYearRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for layout parameters, keeping attach false there. The root
   * is added with addView only when attachToParent is true, and the views are then bound through
   * bind.
   */
  @NonNull
  public static LayoutMinePicYearRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mine_pic_year_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child below rootView in the order shown. The first null breaks to the error
   * path, so later ids are never checked once one fails.
   */
  @NonNull
  public static LayoutMinePicYearRecordBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block because the error path needs the id of the failed lookup.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_lock;
      FrameLayout flLock = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLock == null) {
        break missingId;
      }

      id = R.id.g_unlock;
      Group gUnlock = (Group) ViewBindings.findChildViewById(rootView, id);
      if (gUnlock == null) {
        break missingId;
      }

      id = R.id.iv_action;
      ImageView ivAction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all fourteen lookups succeed, so a missing child is
      // reported ahead of a wrong root type.
      return new LayoutMinePicYearRecordBinding((FrameLayout) rootView, clContent, flLock, gUnlock,
          ivAction, ivIcon, ivSort, llSort, textView19, tvContent, tvDays, tvDuration, tvSort,
          tvSubTitle, tvTitle);
    }
    // Only a break reaches this point. For example, if tv_days is absent, id is R.id.tv_days and
    // the exception message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
