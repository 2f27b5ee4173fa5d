/*
 * Binds the seven required children of R.layout.activity_edit_info, under a LinearLayout root, to
 * final typed fields. The fields include an AndroidX Toolbar and a project CircleImageView. Calls
 * flow from inflate to bind. bind finds each child by id, then builds the object through the
 * private constructor. A missing child ends bind with a NullPointerException naming its id, so
 * callers never receive a binding with null fields.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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

public final class ActivityEditInfoBinding implements ViewBinding {
  /**
   * The top of the layout, exposed by getRoot. bind's cast requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageButton loginIbBack;

  @NonNull
  public final Toolbar loginToolbar;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RelativeLayout rlImgContainer;

  @NonNull
  public final TextView tvFinish;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private ActivityEditInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull CircleImageView ivIcon, @NonNull ImageButton loginIbBack,
      @NonNull Toolbar loginToolbar, @NonNull ProgressBar progressBar2,
      @NonNull RelativeLayout rlImgContainer, @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivIcon = ivIcon;
    this.loginIbBack = loginIbBack;
    this.loginToolbar = loginToolbar;
    this.progressBar2 = progressBar2;
    this.rlImgContainer = rlImgContainer;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the return value is always the new root that bind needs.
    View root = inflater.inflate(R.layout.activity_edit_info, parent, false);
    // A true attachToParent with a null parent makes this call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing ends in the exception below.
    int id;
    // A failed lookup breaks out of this block. id still holds its value for the error path below.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // The lookup's type is inferred as the project CircleImageView. A view with this id of
      // another class throws a ClassCastException on assignment.
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.login_ib_back;
      ImageButton loginIbBack = ViewBindings.findChildViewById(rootView, id);
      if (loginIbBack == null) {
        break missingId;
      }

      id = R.id.login_toolbar;
      Toolbar loginToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loginToolbar == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.rl_img_container;
      RelativeLayout rlImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlImgContainer == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // Only reached when each of the seven lookups returned a view. The arguments follow the
      // constructor's parameter order.
      return new ActivityEditInfoBinding((LinearLayout) rootView, etName, ivIcon, loginIbBack,
          loginToolbar, progressBar2, rlImgContainer, tvFinish);
    }
    // The message uses the resource name of the first missing id rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
