/*
 * Gives typed access to every id-bearing view that the login screen binds from the activity_login
 * layout. The root is a ConstraintLayout. The children are a CheckBox, a FrameLayout, several
 * ImageView, LinearLayout, ConstraintLayout and TextView entries, an ImageButton, an AppCompat
 * Toolbar and a plain View. Both inflate overloads hand the inflated root to bind. bind resolves
 * the 26 children one after another and returns a binding only when all are present; otherwise it
 * throws naming the first missing id. The private constructor copies the resolved views into final
 * public fields, so callers reach them without further lookups.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAgreement;

  /**
   * Typed as plain View, so any view class carrying R.id.divider satisfies the lookup, and callers
   * get only View methods without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flOutAgreement;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivLastUsePhone;

  @NonNull
  public final ImageView ivLastUseQq;

  @NonNull
  public final ImageView ivLastUseWechat;

  @NonNull
  public final ImageView ivLastUseWeibo;

  @NonNull
  public final ImageView ivTipAgreement;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llLoginPhone;

  /**
   * Typed as ConstraintLayout, unlike llLoginPhone, which is a LinearLayout. The view with
   * R.id.ll_login_qq must really be a ConstraintLayout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llLoginQq;

  @NonNull
  public final LinearLayout llLoginThird;

  @NonNull
  public final ConstraintLayout llLoginToPhone;

  @NonNull
  public final ConstraintLayout llLoginWechat;

  @NonNull
  public final ConstraintLayout llLoginWeibo;

  @NonNull
  public final ImageButton loginIbBack;

  /**
   * Fully qualified as the AppCompat Toolbar. A platform android.widget.Toolbar under this id
   * would fail the cast in bind.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar loginToolbar;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvSecret;

  @NonNull
  public final TextView tvTips;

  /**
   * Argument order must match the call at the end of bind. Many parameters share a type, eight
   * ImageViews and five TextViews, so swapping two of them would still compile but wire the wrong
   * views to the fields.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAgreement,
      @NonNull View divider, @NonNull FrameLayout flOutAgreement, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull ImageView ivLastUsePhone, @NonNull ImageView ivLastUseQq,
      @NonNull ImageView ivLastUseWechat, @NonNull ImageView ivLastUseWeibo,
      @NonNull ImageView ivTipAgreement, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llLoginPhone,
      @NonNull ConstraintLayout llLoginQq, @NonNull LinearLayout llLoginThird,
      @NonNull ConstraintLayout llLoginToPhone, @NonNull ConstraintLayout llLoginWechat,
      @NonNull ConstraintLayout llLoginWeibo, @NonNull ImageButton loginIbBack,
      @NonNull androidx.appcompat.widget.Toolbar loginToolbar, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView tvSecret,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.divider = divider;
    this.flOutAgreement = flOutAgreement;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.ivLastUsePhone = ivLastUsePhone;
    this.ivLastUseQq = ivLastUseQq;
    this.ivLastUseWechat = ivLastUseWechat;
    this.ivLastUseWeibo = ivLastUseWeibo;
    this.ivTipAgreement = ivTipAgreement;
    this.linearLayout = linearLayout;
    this.llContainer = llContainer;
    this.llLoginPhone = llLoginPhone;
    this.llLoginQq = llLoginQq;
    this.llLoginThird = llLoginThird;
    this.llLoginToPhone = llLoginToPhone;
    this.llLoginWechat = llLoginWechat;
    this.llLoginWeibo = llLoginWeibo;
    this.loginIbBack = loginIbBack;
    this.loginToolbar = loginToolbar;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvSecret = tvSecret;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, so it returns the layout's own root rather than
    // parent. This keeps the cast in bind valid even when a parent is given, and attachment
    // happens explicitly just after.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; calling with attachToParent true and parent null throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cb_agreement;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view with the right id but the wrong class throws ClassCastException instead of reaching
      // the null check.
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_out_agreement;
      FrameLayout flOutAgreement = ViewBindings.findChildViewById(rootView, id);
      if (flOutAgreement == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.iv_last_use_phone;
      ImageView ivLastUsePhone = ViewBindings.findChildViewById(rootView, id);
      if (ivLastUsePhone == null) {
        break missingId;
      }

      id = R.id.iv_last_use_qq;
      ImageView ivLastUseQq = ViewBindings.findChildViewById(rootView, id);
      if (ivLastUseQq == null) {
        break missingId;
      }

      id = R.id.iv_last_use_wechat;
      ImageView ivLastUseWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivLastUseWechat == null) {
        break missingId;
      }

      id = R.id.iv_last_use_weibo;
      ImageView ivLastUseWeibo = ViewBindings.findChildViewById(rootView, id);
      if (ivLastUseWeibo == null) {
        break missingId;
      }

      id = R.id.iv_tip_agreement;
      ImageView ivTipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivTipAgreement == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_login_phone;
      LinearLayout llLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (llLoginPhone == null) {
        break missingId;
      }

      id = R.id.ll_login_qq;
      ConstraintLayout llLoginQq = ViewBindings.findChildViewById(rootView, id);
      if (llLoginQq == null) {
        break missingId;
      }

      id = R.id.ll_login_third;
      LinearLayout llLoginThird = ViewBindings.findChildViewById(rootView, id);
      if (llLoginThird == null) {
        break missingId;
      }

      id = R.id.ll_login_toPhone;
      ConstraintLayout llLoginToPhone = ViewBindings.findChildViewById(rootView, id);
      if (llLoginToPhone == null) {
        break missingId;
      }

      id = R.id.ll_login_wechat;
      ConstraintLayout llLoginWechat = ViewBindings.findChildViewById(rootView, id);
      if (llLoginWechat == null) {
        break missingId;
      }

      id = R.id.ll_login_weibo;
      ConstraintLayout llLoginWeibo = ViewBindings.findChildViewById(rootView, id);
      if (llLoginWeibo == null) {
        break missingId;
      }

      id = R.id.login_ib_back;
      ImageButton loginIbBack = ViewBindings.findChildViewById(rootView, id);
      if (loginIbBack == null) {
        break missingId;
      }

      id = R.id.login_toolbar;
      // Same pattern as the other lookups. A null here exits the block with id set to
      // R.id.login_toolbar, so the exception names that resource.
      androidx.appcompat.widget.Toolbar loginToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loginToolbar == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_secret;
      TextView tvSecret = ViewBindings.findChildViewById(rootView, id);
      if (tvSecret == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null, which is why every field can be
      // annotated @NonNull.
      return new ActivityLoginBinding((ConstraintLayout) rootView, cbAgreement, divider,
          flOutAgreement, imageView3, imageView4, imageView5, ivLastUsePhone, ivLastUseQq,
          ivLastUseWechat, ivLastUseWeibo, ivTipAgreement, linearLayout, llContainer, llLoginPhone,
          llLoginQq, llLoginThird, llLoginToPhone, llLoginWechat, llLoginWeibo, loginIbBack,
          loginToolbar, textView2, textView3, textView4, tvSecret, tvTips);
    }
    // id keeps the value from the failed step because each step assigns it before the lookup. The
    // message therefore matches the view that was absent, for example package:id/ll_login_wechat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
