/*
 * Binds the activity_change_user_info view tree, rooted at a RelativeLayout, to fourteen typed
 * fields, including a CircleImageView, a ProgressBar, a Toolbar, five RelativeLayouts and five
 * TextViews. Both inflate overloads build the tree from the layout resource and forward it to
 * bind. bind looks each child up in turn and abandons the process at the first absent one,
 * reporting its resource name. Only a full set of found views reaches the private constructor, so
 * callers never see a partly filled binding.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;

public final class ActivityChangeUserInfoBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot. It is not one of the looked-up children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton changeUserinfoIbBack;

  @NonNull
  public final Toolbar changeUserinfoToolbar;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBorn;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlGender;

  @NonNull
  public final RelativeLayout rlUpdateAvatar;

  @NonNull
  public final RelativeLayout rlUpdateName;

  @NonNull
  public final TextView tvBorn;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  /**
   * Private, so bind is the only creator. Five RelativeLayout and five TextView parameters share
   * types, so an argument swap in bind would compile silently and point fields at the wrong rows.
   */
  private ActivityChangeUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton changeUserinfoIbBack, @NonNull Toolbar changeUserinfoToolbar,
      @NonNull CircleImageView ivAvatar, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlBorn, @NonNull RelativeLayout rlEdit,
      @NonNull RelativeLayout rlGender, @NonNull RelativeLayout rlUpdateAvatar,
      @NonNull RelativeLayout rlUpdateName, @NonNull TextView tvBorn, @NonNull TextView tvEdit,
      @NonNull TextView tvGender, @NonNull TextView tvName, @NonNull TextView tvNameTitle) {
    this.rootView = rootView;
    this.changeUserinfoIbBack = changeUserinfoIbBack;
    this.changeUserinfoToolbar = changeUserinfoToolbar;
    this.ivAvatar = ivAvatar;
    this.progressBar = progressBar;
    this.rlBorn = rlBorn;
    this.rlEdit = rlEdit;
    this.rlGender = rlGender;
    this.rlUpdateAvatar = rlUpdateAvatar;
    this.rlUpdateName = rlUpdateName;
    this.tvBorn = tvBorn;
    this.tvEdit = tvEdit;
    this.tvGender = tvGender;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. Attaching is done by hand on the next line, which fails with a
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_change_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so on a missing view the root has already been added to parent when
    // the exception leaves this method.
    return bind(root);
  }

  @NonNull
  public static ActivityChangeUserInfoBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The lookups and their checks run in declaration order. The first null breaks out of the
      // block with id still set to that view's id, so only one missing view is ever reported.
      id = R.id.change_userinfo_ib_back;
      ImageButton changeUserinfoIbBack = ViewBindings.findChildViewById(rootView, id);
      if (changeUserinfoIbBack == null) {
        break missingId;
      }

      id = R.id.change_userinfo_toolbar;
      Toolbar changeUserinfoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (changeUserinfoToolbar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The declared type is CircleImageView, so the layout's iv_avatar must be that class or a
      // subclass; an incompatible class fails on assignment with ClassCastException.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_born;
      RelativeLayout rlBorn = ViewBindings.findChildViewById(rootView, id);
      if (rlBorn == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rl_gender;
      RelativeLayout rlGender = ViewBindings.findChildViewById(rootView, id);
      if (rlGender == null) {
        break missingId;
      }

      id = R.id.rl_update_avatar;
      RelativeLayout rlUpdateAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdateAvatar == null) {
        break missingId;
      }

      id = R.id.rl_update_name;
      RelativeLayout rlUpdateName = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdateName == null) {
        break missingId;
      }

      id = R.id.tv_born;
      TextView tvBorn = ViewBindings.findChildViewById(rootView, id);
      if (tvBorn == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The cast assumes the layout's
      // root is a RelativeLayout.
      return new ActivityChangeUserInfoBinding((RelativeLayout) rootView, changeUserinfoIbBack,
          changeUserinfoToolbar, ivAvatar, progressBar, rlBorn, rlEdit, rlGender, rlUpdateAvatar,
          rlUpdateName, tvBorn, tvEdit, tvGender, tvName, tvNameTitle);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // form, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
