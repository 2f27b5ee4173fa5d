/*
 * Binds the layout_age_and_sex resource, a RelativeLayout root with two ImageViews. inflate builds
 * the tree and bind resolves iv_bg and then iv_go_age_and_sex_setting by id, returning a holder
 * only when both are present and throwing otherwise.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutAgeAndSexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGoAgeAndSexSetting;

  /**
   * Private, so instances come only from bind after both lookups succeed.
   */
  private LayoutAgeAndSexBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivGoAgeAndSexSetting) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivGoAgeAndSexSetting = ivGoAgeAndSexSetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAgeAndSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAgeAndSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root below gives one path for both flag values; a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_age_and_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAgeAndSexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // Checked second: if only this image is missing, iv_bg was found, id holds
      // iv_go_age_and_sex_setting, and the message names it.
      id = R.id.iv_go_age_and_sex_setting;
      ImageView ivGoAgeAndSexSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivGoAgeAndSexSetting == null) {
        break missingId;
      }

      // Cast without a check; a root of another type throws ClassCastException.
      return new LayoutAgeAndSexBinding((RelativeLayout) rootView, ivBg, ivGoAgeAndSexSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
