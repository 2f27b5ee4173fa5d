/*
 * Gives typed access to the views of the activity_login_by_phone layout: a LinearLayout root
 * holding two EditTexts, container layouts, four TextViews and an included toolbar. The included
 * toolbar is exposed as its own LayoutToolbarBinding rather than as a raw view. The inflate
 * overloads produce the root view and pass it to bind. bind resolves each child in order, wraps
 * the toolbar view through LayoutToolbarBinding.bind, and throws on the first id it cannot find.
 * The constructor stores the results in final fields, so a returned instance is complete.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class ActivityLoginByPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etVertify;

  @NonNull
  public final LinearLayout llAreaCode;

  @NonNull
  public final RelativeLayout rlPhoneNum;

  @NonNull
  public final RelativeLayout rlVerifyContainer;

  /**
   * Holds a nested binding, not a View. Callers reach the toolbar's children through this object,
   * and the toolbar's root is available from its getRoot.
   */
  @NonNull
  public final LayoutToolbarBinding toolBar;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvVerify;

  private ActivityLoginByPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText etNum,
      @NonNull EditText etVertify, @NonNull LinearLayout llAreaCode,
      @NonNull RelativeLayout rlPhoneNum, @NonNull RelativeLayout rlVerifyContainer,
      @NonNull LayoutToolbarBinding toolBar, @NonNull TextView tvAreaCode,
      @NonNull TextView tvSubmit, @NonNull TextView tvTip, @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.etVertify = etVertify;
    this.llAreaCode = llAreaCode;
    this.rlPhoneNum = rlPhoneNum;
    this.rlVerifyContainer = rlVerifyContainer;
    this.toolBar = toolBar;
    this.tvAreaCode = tvAreaCode;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginByPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_by_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginByPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup leaves its id in id and jumps past the return. For example, if et_num is
    // found but et_vertify is not, id is R.id.et_vertify at the throw.
    missingId: {
      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.et_vertify;
      EditText etVertify = ViewBindings.findChildViewById(rootView, id);
      if (etVertify == null) {
        break missingId;
      }

      id = R.id.ll_area_code;
      LinearLayout llAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (llAreaCode == null) {
        break missingId;
      }

      id = R.id.rl_phone_num;
      RelativeLayout rlPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneNum == null) {
        break missingId;
      }

      id = R.id.rl_verify_container;
      RelativeLayout rlVerifyContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlVerifyContainer == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Looked up as a plain View because it is only handed to LayoutToolbarBinding.bind below,
      // which resolves the toolbar's own children.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown inside the nested bind is not
      // caught here and propagates ahead of checks for tv_area_code and the later ids.
      LayoutToolbarBinding binding_toolBar = LayoutToolbarBinding.bind(toolBar);

      id = R.id.tv_area_code;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      // binding_toolBar, not the raw toolBar view, goes to the constructor. The cast requires the
      // root to be a LinearLayout.
      return new ActivityLoginByPhoneBinding((LinearLayout) rootView, etNum, etVertify, llAreaCode,
          rlPhoneNum, rlVerifyContainer, binding_toolBar, tvAreaCode, tvSubmit, tvTip, tvVerify);
    }
    // Converts the failed id into its full resource name, such as package:id/tv_verify, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
