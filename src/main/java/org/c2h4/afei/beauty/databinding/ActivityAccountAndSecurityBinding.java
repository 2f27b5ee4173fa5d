/*
 * Binds the eleven named child views of the activity_account_and_security layout, plus its
 * RelativeLayout root, into final public fields. inflate creates the view tree from that layout
 * and hands the root to bind. bind finds each child by id in a fixed order and either returns a
 * complete binding or throws on the first id it cannot find. The toolbar is kept as a nested
 * LayoutToolbarBinding rather than a raw view, so callers reach its views through toolBar.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.R.ViewIds;

public final class ActivityAccountAndSecurityBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivBind;

  public final LinearLayout llBind;

  public final LinearLayout llBindAction;

  public final LinearLayout llBindNum;

  public final LinearLayout llLogout;

  public final LinearLayout llOtherLogin;

  public final LayoutToolbarBinding toolBar;

  public final TextView tvBind;

  public final TextView tvNum;

  public final TextView tvUpdateNum;

  public final RecyclerView userRecycleView;

  /**
   * Parameters are matched by position, and five are LinearLayouts and three are TextViews.
   * Swapping two of the same type in the call at the end of bind still compiles but binds the
   * wrong views.
   */
  private ActivityAccountAndSecurityBinding(RelativeLayout rootView,
      ImageView ivBind, LinearLayout llBind, LinearLayout llBindAction,
      LinearLayout llBindNum, LinearLayout llLogout,
      LinearLayout llOtherLogin, LayoutToolbarBinding toolBar,
      TextView tvBind, TextView tvNum, TextView tvUpdateNum,
      RecyclerView userRecycleView) {
    this.rootView = rootView;
    this.ivBind = ivBind;
    this.llBind = llBind;
    this.llBindAction = llBindAction;
    this.llBindNum = llBindNum;
    this.llLogout = llLogout;
    this.llOtherLogin = llOtherLogin;
    this.toolBar = toolBar;
    this.tvBind = tvBind;
    this.tvNum = tvNum;
    this.tvUpdateNum = tvUpdateNum;
    this.userRecycleView = userRecycleView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityAccountAndSecurityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always passed as false to the inflater. When attachToParent is true the view
   * is added to parent afterward, so parent must then be non-null; with false, a non-null parent
   * only lends layout parameters.
   */
  public static ActivityAccountAndSecurityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_and_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAccountAndSecurityBinding bind(View rootView) {
    // On a missing child view, id holds that view's id when the block is left.
    int id;
    missingId: {
      // The order of these lookups decides which id the exception names: if ll_logout and tv_num
      // are both missing, bind stops at ll_logout and never looks further.
      id = ViewIds.iv_bind;
      ImageView ivBind = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBind == null) {
        break missingId;
      }

      id = ViewIds.ll_bind;
      LinearLayout llBind = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBind == null) {
        break missingId;
      }

      id = ViewIds.ll_bind_action;
      LinearLayout llBindAction = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBindAction == null) {
        break missingId;
      }

      id = ViewIds.ll_bind_num;
      LinearLayout llBindNum = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBindNum == null) {
        break missingId;
      }

      id = ViewIds.ll_logout;
      LinearLayout llLogout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = ViewIds.ll_other_login;
      LinearLayout llOtherLogin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOtherLogin == null) {
        break missingId;
      }

      id = ViewIds.toolBar;
      // The toolbar is found as a plain View because it is the root of an included layout;
      // LayoutToolbarBinding.bind then binds that layout's own views.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolBar = LayoutToolbarBinding.bind(toolBar);

      id = ViewIds.tv_bind;
      TextView tvBind = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = ViewIds.tv_num;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = ViewIds.tv_update_num;
      TextView tvUpdateNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNum == null) {
        break missingId;
      }

      id = ViewIds.user_recycle_view;
      RecyclerView userRecycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (userRecycleView == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout. Another root type throws ClassCastException even
      // when every child was found.
      return new ActivityAccountAndSecurityBinding((RelativeLayout) rootView, ivBind, llBind,
          llBindAction, llBindNum, llLogout, llOtherLogin, binding_toolBar, tvBind, tvNum,
          tvUpdateNum, userRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
