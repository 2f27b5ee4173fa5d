/*
 * Binds the activity_account_bind_num layout: a LinearLayout root with eleven named children,
 * including two EditTexts, a nested toolbar binding and five TextViews. inflate turns the layout
 * into views and passes the root to bind. bind looks up each child by id in a fixed order and
 * builds the binding only after all of them are found. The first missing id stops the lookups and
 * is named in a NullPointerException, so a returned binding never has a null field.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.R.ViewIds;

public final class ActivityAccountBindNumBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etCode;

  public final EditText etNum;

  public final LinearLayout llAreaCode;

  public final RelativeLayout rlPhoneNum;

  public final RelativeLayout rlVerifyContainer;

  public final LayoutToolbarBinding toolBar;

  public final TextView tvAreaCode;

  public final TextView tvInputNewNum;

  public final TextView tvSubmit;

  public final TextView tvTip;

  public final TextView tvVerify;

  /**
   * Arguments are matched by position and several share a type: two EditTexts, two RelativeLayouts
   * and five TextViews. A mix-up in the order of the call from bind therefore compiles without
   * warning.
   */
  private ActivityAccountBindNumBinding(LinearLayout rootView, EditText etCode,
      EditText etNum, LinearLayout llAreaCode,
      RelativeLayout rlPhoneNum, RelativeLayout rlVerifyContainer,
      LayoutToolbarBinding toolBar, TextView tvAreaCode,
      TextView tvInputNewNum, TextView tvSubmit, TextView tvTip,
      TextView tvVerify) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etNum = etNum;
    this.llAreaCode = llAreaCode;
    this.rlPhoneNum = rlPhoneNum;
    this.rlVerifyContainer = rlVerifyContainer;
    this.toolBar = toolBar;
    this.tvAreaCode = tvAreaCode;
    this.tvInputNewNum = tvInputNewNum;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
    this.tvVerify = tvVerify;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAccountBindNumBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself. addView does so only when attachToParent is true,
   * which needs a non-null parent; otherwise the parent just supplies layout parameters.
   */
  public static ActivityAccountBindNumBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_bind_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAccountBindNumBinding bind(View rootView) {
    // On a missing child view, id holds that view's id when the block is left.
    int id;
    missingId: {
      // With et_code present and et_num absent, the second check breaks and the exception names
      // et_num; the later ids are never looked up.
      id = ViewIds.et_code;
      EditText etCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = ViewIds.et_num;
      EditText etNum = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = ViewIds.ll_area_code;
      LinearLayout llAreaCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAreaCode == null) {
        break missingId;
      }

      id = ViewIds.rl_phone_num;
      RelativeLayout rlPhoneNum = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneNum == null) {
        break missingId;
      }

      id = ViewIds.rl_verify_container;
      RelativeLayout rlVerifyContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlVerifyContainer == null) {
        break missingId;
      }

      id = ViewIds.toolBar;
      // The toolbar is an included layout, so it is found as a plain View under the id toolBar and
      // handed to LayoutToolbarBinding.bind.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolBar = LayoutToolbarBinding.bind(toolBar);

      id = ViewIds.tv_area_code;
      TextView tvAreaCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = ViewIds.tv_input_new_num;
      TextView tvInputNewNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInputNewNum == null) {
        break missingId;
      }

      id = ViewIds.tv_submit;
      TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = ViewIds.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = ViewIds.tv_verify;
      TextView tvVerify = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      // The LinearLayout cast on the root runs only after all lookups succeed. A wrong root type
      // therefore shows up as ClassCastException rather than as a missing-view message.
      return new ActivityAccountBindNumBinding((LinearLayout) rootView, etCode, etNum, llAreaCode,
          rlPhoneNum, rlVerifyContainer, binding_toolBar, tvAreaCode, tvInputNewNum, tvSubmit,
          tvTip, tvVerify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
