/*
 * Gives typed access to the views of the fragment_setting_not_login layout, whose root must be a
 * ScrollView. There are two ways in. The inflate methods build the view tree and then call bind.
 * Callers that already hold an inflated tree call bind directly. bind looks up twenty-one
 * descendants by id in a fixed order, stops at the first one it cannot find, and otherwise hands
 * them all to the private constructor. Every field is final, so a binding always points at the
 * same view objects for its whole life.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;

public final class FragmentSettingNotLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its ScrollView type comes from the cast in
   * bind, which throws ClassCastException if the layout's root is some other view type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public view field is non-null by construction, because bind returns a binding only after
   * each of its lookups has found a view.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlCache;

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

  @NonNull
  public final CircleImageView tlSettingLoginedIcon;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvCommonNotification;

  @NonNull
  public final TextView tvCommonQuestion;

  @NonNull
  public final TextView tvCommonVerify;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvSettingUsername;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSuggestReflect;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Private, so bind is the only route to an instance and no binding can exist with a missing
   * view. Arguments arrive in the same order that bind looks them up.
   */
  private FragmentSettingNotLoginBinding(@NonNull ScrollView rootView, @NonNull ImageView ivArrow,
      @NonNull RelativeLayout rlAbout, @NonNull RelativeLayout rlCache,
      @NonNull RelativeLayout rlCommonNotificationSet, @NonNull RelativeLayout rlCommonQuestion,
      @NonNull RelativeLayout rlCommonVerify, @NonNull RelativeLayout rlSettingContainer,
      @NonNull RelativeLayout rlShare, @NonNull RelativeLayout rlSuggestReflect,
      @NonNull RelativeLayout rlUpdate, @NonNull CircleImageView tlSettingLoginedIcon,
      @NonNull TextView tvAbout, @NonNull TextView tvCache,
      @NonNull TextView tvCommonNotification, @NonNull TextView tvCommonQuestion,
      @NonNull TextView tvCommonVerify, @NonNull TextView tvLoginOut,
      @NonNull TextView tvSettingUsername, @NonNull TextView tvShare,
      @NonNull TextView tvSuggestReflect, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.rlAbout = rlAbout;
    this.rlCache = rlCache;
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
    this.tvCommonNotification = tvCommonNotification;
    this.tvCommonQuestion = tvCommonQuestion;
    this.tvCommonVerify = tvCommonVerify;
    this.tvLoginOut = tvLoginOut;
    this.tvSettingUsername = tvSettingUsername;
    this.tvShare = tvShare;
    this.tvSuggestReflect = tvSuggestReflect;
    this.tvUpdate = tvUpdate;
  }

  /**
   * Returns the same ScrollView that bind received. A fragment would normally return it as its
   * content view.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root's layout parameters are not resolved against any
   * parent.
   */
  @NonNull
  public static FragmentSettingNotLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling with attachToParent true and a null parent fails with a NullPointerException at
   * addView.
   */
  @NonNull
  public static FragmentSettingNotLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here stops the inflater from attaching the view itself. The parent is used only to
    // produce layout parameters, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_setting_not_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root goes through bind whether or not it was attached, so a layout missing one of the
    // ids still throws after being added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingNotLoginBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just failed.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and reaching the throw.
    // Each successful lookup falls through to the next one.
    missingId: {
      // Lookups run in this order. If both rl_cache and tv_update are absent, only rl_cache is
      // reported, because the walk stops at the first miss.
      id = R.id.iv_arrow;
      // findChildViewById returns null when no descendant of rootView carries the id. The cast
      // assumes the view found with that id has the declared type, and throws ClassCastException
      // otherwise.
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rl_about;
      RelativeLayout rlAbout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_cache;
      RelativeLayout rlCache = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCache == null) {
        break missingId;
      }

      id = R.id.rl_common_notification_set;
      RelativeLayout rlCommonNotificationSet = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCommonNotificationSet == null) {
        break missingId;
      }

      id = R.id.rl_common_question;
      RelativeLayout rlCommonQuestion = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCommonQuestion == null) {
        break missingId;
      }

      id = R.id.rl_common_verify;
      RelativeLayout rlCommonVerify = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCommonVerify == null) {
        break missingId;
      }

      id = R.id.rl_setting_container;
      RelativeLayout rlSettingContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSettingContainer == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_suggest_reflect;
      RelativeLayout rlSuggestReflect = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSuggestReflect == null) {
        break missingId;
      }

      id = R.id.rl_update;
      RelativeLayout rlUpdate = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlUpdate == null) {
        break missingId;
      }

      id = R.id.tl_setting_logined_icon;
      CircleImageView tlSettingLoginedIcon = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (tlSettingLoginedIcon == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_common_notification;
      TextView tvCommonNotification = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommonNotification == null) {
        break missingId;
      }

      id = R.id.tv_common_question;
      TextView tvCommonQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommonQuestion == null) {
        break missingId;
      }

      id = R.id.tv_common_verify;
      TextView tvCommonVerify = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommonVerify == null) {
        break missingId;
      }

      id = R.id.tv_login_out;
      TextView tvLoginOut = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.tv_setting_username;
      TextView tvSettingUsername = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSettingUsername == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_suggest_reflect;
      TextView tvSuggestReflect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestReflect == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded.
      return new FragmentSettingNotLoginBinding((ScrollView) rootView, ivArrow, rlAbout, rlCache,
          rlCommonNotificationSet, rlCommonQuestion, rlCommonVerify, rlSettingContainer, rlShare,
          rlSuggestReflect, rlUpdate, tlSettingLoginedIcon, tvAbout, tvCache, tvCommonNotification,
          tvCommonQuestion, tvCommonVerify, tvLoginOut, tvSettingUsername, tvShare,
          tvSuggestReflect, tvUpdate);
    }
    // getResourceName gives the full package:type/entry form. A missing rl_cache therefore
    // produces a message ending in ":id/rl_cache" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
