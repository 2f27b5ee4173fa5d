/*
 * Wraps the fragment_setting_login layout, rooted in a LinearLayout, in one object whose public
 * final fields hold twenty-three of its views. Either inflate overload inflates the layout and
 * hands the new root to bind; a root inflated elsewhere can go to bind directly. bind looks up
 * each child by id in the order the fields are declared. It abandons the binding at the first id
 * that is absent and throws with that id's resource name. Only when every lookup succeeds does it
 * cast the root and pass everything to the private constructor.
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

public final class FragmentSettingLoginBinding implements ViewBinding {
  /**
   * Not exposed as a field; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlCache;

  @NonNull
  public final RelativeLayout rlCommonMeasureSet;

  @NonNull
  public final RelativeLayout rlCommonNotificationSet;

  @NonNull
  public final RelativeLayout rlCommonQuestion;

  @NonNull
  public final RelativeLayout rlCommonVerify;

  @NonNull
  public final RelativeLayout rlSettingContainer;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlSuggestReflect;

  @NonNull
  public final RelativeLayout rlUpdate;

  /**
   * Typed with the project's CircleImageView. The view under tl_setting_logined_icon must be that
   * class or a subclass of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView tlSettingLoginedIcon;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvCommonQuestion;

  @NonNull
  public final TextView tvCommonVerify;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvMeasureSet;

  @NonNull
  public final TextView tvNotificationSet;

  @NonNull
  public final TextView tvSettingUsername;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSuggestReflect;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Private, so bind is the only caller, and it passes the root plus twenty-three views, each
   * already checked as non-null.
   */
  private FragmentSettingLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull RelativeLayout rlAbout, @NonNull RelativeLayout rlCache,
      @NonNull RelativeLayout rlCommonMeasureSet,
      @NonNull RelativeLayout rlCommonNotificationSet, @NonNull RelativeLayout rlCommonQuestion,
      @NonNull RelativeLayout rlCommonVerify, @NonNull RelativeLayout rlSettingContainer,
      @NonNull RelativeLayout rlShare, @NonNull RelativeLayout rlSuggestReflect,
      @NonNull RelativeLayout rlUpdate, @NonNull CircleImageView tlSettingLoginedIcon,
      @NonNull TextView tvAbout, @NonNull TextView tvCache, @NonNull TextView tvCommonQuestion,
      @NonNull TextView tvCommonVerify, @NonNull TextView tvLoginOut,
      @NonNull TextView tvMeasureSet, @NonNull TextView tvNotificationSet,
      @NonNull TextView tvSettingUsername, @NonNull TextView tvShare,
      @NonNull TextView tvSuggestReflect, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.rlAbout = rlAbout;
    this.rlCache = rlCache;
    this.rlCommonMeasureSet = rlCommonMeasureSet;
    this.rlCommonNotificationSet = rlCommonNotificationSet;
    this.rlCommonQuestion = rlCommonQuestion;
    this.rlCommonVerify = rlCommonVerify;
    this.rlSettingContainer = rlSettingContainer;
    this.rlShare = rlShare;
    this.rlSuggestReflect = rlSuggestReflect;
    this.rlUpdate = rlUpdate;
    this.tlSettingLoginedIcon = tlSettingLoginedIcon;
    this.tvAbout = tvAbout;
    this.tvCache = tvCache;
    this.tvCommonQuestion = tvCommonQuestion;
    this.tvCommonVerify = tvCommonVerify;
    this.tvLoginOut = tvLoginOut;
    this.tvMeasureSet = tvMeasureSet;
    this.tvNotificationSet = tvNotificationSet;
    this.tvSettingUsername = tvSettingUsername;
    this.tvShare = tvShare;
    this.tvSuggestReflect = tvSuggestReflect;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // When attachToParent was true, this view is already a child of the parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static FragmentSettingLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root has no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. With true, inflate would return parent, and bind
    // would search parent and cast it to LinearLayout instead of the layout's own root. A non-null
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.fragment_setting_login, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each step assigns id before the lookup, so at any break id names exactly the view that was
      // not found. The views are looked up under the root view, and each result is cast to the
      // declared field type.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rl_about;
      RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_cache;
      RelativeLayout rlCache = ViewBindings.findChildViewById(rootView, id);
      if (rlCache == null) {
        break missingId;
      }

      id = R.id.rl_common_measure_set;
      RelativeLayout rlCommonMeasureSet = ViewBindings.findChildViewById(rootView, id);
      if (rlCommonMeasureSet == null) {
        break missingId;
      }

      id = R.id.rl_common_notification_set;
      RelativeLayout rlCommonNotificationSet = ViewBindings.findChildViewById(rootView, id);
      if (rlCommonNotificationSet == null) {
        break missingId;
      }

      id = R.id.rl_common_question;
      RelativeLayout rlCommonQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rlCommonQuestion == null) {
        break missingId;
      }

      id = R.id.rl_common_verify;
      RelativeLayout rlCommonVerify = ViewBindings.findChildViewById(rootView, id);
      if (rlCommonVerify == null) {
        break missingId;
      }

      id = R.id.rl_setting_container;
      RelativeLayout rlSettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingContainer == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_suggest_reflect;
      RelativeLayout rlSuggestReflect = ViewBindings.findChildViewById(rootView, id);
      if (rlSuggestReflect == null) {
        break missingId;
      }

      id = R.id.rl_update;
      RelativeLayout rlUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdate == null) {
        break missingId;
      }

      id = R.id.tl_setting_logined_icon;
      CircleImageView tlSettingLoginedIcon = ViewBindings.findChildViewById(rootView, id);
      if (tlSettingLoginedIcon == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_common_question;
      TextView tvCommonQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonQuestion == null) {
        break missingId;
      }

      id = R.id.tv_common_verify;
      TextView tvCommonVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonVerify == null) {
        break missingId;
      }

      id = R.id.tv_login_out;
      TextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.tv_measure_set;
      TextView tvMeasureSet = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureSet == null) {
        break missingId;
      }

      id = R.id.tv_notification_set;
      TextView tvNotificationSet = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationSet == null) {
        break missingId;
      }

      id = R.id.tv_setting_username;
      TextView tvSettingUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingUsername == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_suggest_reflect;
      TextView tvSuggestReflect = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestReflect == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all twenty-three lookups succeed. A root of another
      // type that contains every child passes each check and then throws ClassCastException here,
      // not the missing-view error.
      return new FragmentSettingLoginBinding((LinearLayout) rootView, ivArrow, rlAbout, rlCache,
          rlCommonMeasureSet, rlCommonNotificationSet, rlCommonQuestion, rlCommonVerify,
          rlSettingContainer, rlShare, rlSuggestReflect, rlUpdate, tlSettingLoginedIcon, tvAbout,
          tvCache, tvCommonQuestion, tvCommonVerify, tvLoginOut, tvMeasureSet, tvNotificationSet,
          tvSettingUsername, tvShare, tvSuggestReflect, tvUpdate);
    }
    // Only a break leads here. For example, if the first ten lookups succeed and rl_update is
    // absent, id is still R.id.rl_update and the message names it. The later ids, from
    // tl_setting_logined_icon to tv_update, are never looked up, so each call reports at most one
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
