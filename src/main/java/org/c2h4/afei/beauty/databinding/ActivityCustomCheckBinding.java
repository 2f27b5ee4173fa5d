/*
 * Gives typed access to the thirteen required child views of R.layout.activity_custom_check.
 * Callers either inflate the layout through inflate or pass an already inflated root to bind. bind
 * checks the ids one after another and stops at the first missing view. All checks must pass
 * before the private constructor runs, so every field of a returned binding refers to a real view.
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

public final class ActivityCustomCheckBinding implements ViewBinding {
  /**
   * The LinearLayout at the top of the layout, handed out by getRoot. bind casts its argument to
   * this type, so any other root class fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llLoginContainer;

  @NonNull
  public final LinearLayout llLoginWay;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final LinearLayout llSensitiveContainer;

  @NonNull
  public final LinearLayout llSkinTestContainer;

  @NonNull
  public final RelativeLayout mainToolbar;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvSensitiveTip;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityCustomCheckBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView19, @NonNull ImageView ivBack,
      @NonNull LinearLayout llLoginContainer, @NonNull LinearLayout llLoginWay,
      @NonNull LinearLayout llNext, @NonNull LinearLayout llSensitiveContainer,
      @NonNull LinearLayout llSkinTestContainer, @NonNull RelativeLayout mainToolbar,
      @NonNull RelativeLayout rlBack, @NonNull TextView tvBtn, @NonNull TextView tvSensitiveTip,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    // Stores the references as given, without checks. The constructor is private, so only bind
    // supplies them, after its null checks.
    this.rootView = rootView;
    this.imageView19 = imageView19;
    this.ivBack = ivBack;
    this.llLoginContainer = llLoginContainer;
    this.llLoginWay = llLoginWay;
    this.llNext = llNext;
    this.llSensitiveContainer = llSensitiveContainer;
    this.llSkinTestContainer = llSkinTestContainer;
    this.mainToolbar = mainToolbar;
    this.rlBack = rlBack;
    this.tvBtn = tvBtn;
    this.tvSensitiveTip = tvSensitiveTip;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. The inflater is told not to attach, so
    // it returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.activity_custom_check, parent, false);
    // This branch dereferences parent, so passing true with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomCheckBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing ends in the exception below.
    int id;
    // The labelled block lets any single failed lookup skip the remaining ones and the return in
    // one step. id is left holding the failing id.
    missingId: {
      // Lookups run in this fixed order, so if both imageView19 and tv_title were missing, only
      // imageView19 would be reported.
      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_login_container;
      LinearLayout llLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLoginContainer == null) {
        break missingId;
      }

      id = R.id.ll_login_way;
      LinearLayout llLoginWay = ViewBindings.findChildViewById(rootView, id);
      if (llLoginWay == null) {
        break missingId;
      }

      id = R.id.ll_next;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.ll_sensitive_container;
      LinearLayout llSensitiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSensitiveContainer == null) {
        break missingId;
      }

      id = R.id.ll_skin_test_container;
      LinearLayout llSkinTestContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSkinTestContainer == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      RelativeLayout mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_sensitive_tip;
      TextView tvSensitiveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSensitiveTip == null) {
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

      // The thirteen found views, plus the cast root, go to the constructor in parameter order.
      // The constructor takes no part in the checks.
      return new ActivityCustomCheckBinding((LinearLayout) rootView, imageView19, ivBack,
          llLoginContainer, llLoginWay, llNext, llSensitiveContainer, llSkinTestContainer,
          mainToolbar, rlBack, tvBtn, tvSensitiveTip, tvSubTitle, tvTitle);
    }
    // getResourceName converts the failing integer id into its readable package:type/entry name,
    // which is appended to the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
