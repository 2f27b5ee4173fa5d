/*
 * Holds typed references to the views of the activity_verify_input_number layout: a LinearLayout
 * root with two EditText fields, two RelativeLayout containers, an area-code row and four
 * TextViews. Callers either inflate the layout through one of the two inflate methods or hand an
 * already inflated tree to bind. Both paths end in bind, which looks up each child by ID and
 * passes them to the private constructor. A binding object is therefore only built with every view
 * present, and its fields never change after construction.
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

public final class ActivityVerifyInputNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final LinearLayout llAreaCode;

  @NonNull
  public final RelativeLayout rlPhoneNum;

  @NonNull
  public final RelativeLayout rlVerifyContainer;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvVerify;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityVerifyInputNumberBinding(@NonNull LinearLayout root, @NonNull EditText etCode,
      @NonNull EditText etNum, @NonNull LinearLayout llAreaCode, @NonNull RelativeLayout rlPhoneNum,
      @NonNull RelativeLayout rlVerifyContainer, @NonNull TextView tvAreaCode,
      @NonNull TextView tvSubmit, @NonNull TextView tvTip, @NonNull TextView tvVerify) {
    this.root = root;
    this.etCode = etCode;
    this.etNum = etNum;
    this.llAreaCode = llAreaCode;
    this.rlPhoneNum = rlPhoneNum;
    this.rlVerifyContainer = rlVerifyContainer;
    this.tvAreaCode = tvAreaCode;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityVerifyInputNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the root element are ignored and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyInputNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true, because with true the inflater would
    // return parent instead of the inflated root, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_verify_input_number, parent, false);
    if (attachToParent) {
      // Parent is marked nullable, but this branch needs it: attachToParent true with a null
      // parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyInputNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // Lookups run in this fixed order and stop at the first miss; if both et_code and tv_tip were
    // absent, only et_code would be named in the exception.
    missingId: {
      id = R.id.et_code;
      // The cast throws ClassCastException instead of reaching the null check if the view with
      // this ID exists but is not an EditText.
      EditText etCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.ll_area_code;
      LinearLayout llAreaCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAreaCode == null) {
        break missingId;
      }

      id = R.id.rl_phone_num;
      RelativeLayout rlPhoneNum = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneNum == null) {
        break missingId;
      }

      id = R.id.rl_verify_container;
      RelativeLayout rlVerifyContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlVerifyContainer == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      TextView tvAreaCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      // RootView itself is cast to LinearLayout; a tree whose root is another type fails here even
      // when every child was found.
      return new ActivityVerifyInputNumberBinding((LinearLayout) rootView, etCode, etNum,
          llAreaCode, rlPhoneNum, rlVerifyContainer, tvAreaCode, tvSubmit, tvTip, tvVerify);
    }
    // GetResourceName turns the numeric ID into its full resource name (package, type and entry),
    // so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see the same exception type whichever view is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
