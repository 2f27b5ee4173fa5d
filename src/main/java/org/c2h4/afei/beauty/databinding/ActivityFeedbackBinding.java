/*
 * Wraps the feedback screen's view tree so callers get typed references instead of repeated ID
 * lookups. The first inflate delegates to the second, which builds R.layout.activity_feedback and
 * passes the root to bind. bind finds each of twelve required children by ID and hands them, with
 * the root, to the private constructor. bind can also be called on its own with a root inflated
 * elsewhere. Any absent child aborts the whole binding with an exception, so a returned instance
 * always holds all twelve views.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type is narrowed to LinearLayout, so
   * callers get the concrete root class without a cast.
   */
  private final LinearLayout rootView;

  public final View divider;

  public final EditText etContent;

  public final EditText etLink;

  public final ImageButton ibBack;

  public final CircleImageView ivLogo;

  public final Toolbar settingToolbar;

  public final TextView tvDevice;

  public final TextView tvLoginState;

  public final TextView tvSubmit;

  public final TextView tvSysVersion;

  public final TextView tvUserId;

  public final TextView tvVersion;

  /**
   * Private, so bind is the only way to create an instance. Every argument has already been
   * checked non-null there, and because the fields are final a binding never changes which views
   * it refers to.
   */
  private ActivityFeedbackBinding(LinearLayout rootView, View divider,
      EditText etContent, EditText etLink, ImageButton ibBack,
      CircleImageView ivLogo, Toolbar settingToolbar,
      TextView tvDevice, TextView tvLoginState, TextView tvSubmit,
      TextView tvSysVersion, TextView tvUserId, TextView tvVersion) {
    this.rootView = rootView;
    this.divider = divider;
    this.etContent = etContent;
    this.etLink = etLink;
    this.ibBack = ibBack;
    this.ivLogo = ivLogo;
    this.settingToolbar = settingToolbar;
    this.tvDevice = tvDevice;
    this.tvLoginState = tvLoginState;
    this.tvSubmit = tvSubmit;
    this.tvSysVersion = tvSysVersion;
    this.tvUserId = tvUserId;
    this.tvVersion = tvVersion;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root gets no parent layout params
   * and stays detached until the caller adds it somewhere.
   */
  public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFeedbackBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the new root view rather than the
    // parent. When a parent is given, it still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root pointing at the inflated view. parent must be non-null
      // whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root, or the final cast throws ClassCastException.
   * Each child cast throws the same way if a view with the expected ID has a different class.
   */
  public static ActivityFeedbackBinding bind(View rootView) {
    // Look up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found. Example: if divider and et_content exist but et_link does not, the third check
      // breaks out with id equal to R.id.et_link.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_link;
      EditText etLink = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etLink == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      CircleImageView ivLogo = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.setting_toolbar;
      Toolbar settingToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (settingToolbar == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_login_state;
      TextView tvLoginState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoginState == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_sys_version;
      TextView tvSysVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSysVersion == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((LinearLayout) rootView, divider, etContent, etLink,
          ibBack, ivLogo, settingToolbar, tvDevice, tvLoginState, tvSubmit, tvSysVersion, tvUserId,
          tvVersion);
    }
    // Converts the numeric ID to its resource name, for example one ending in id/et_link, so the
    // NullPointerException message tells which view is missing rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
