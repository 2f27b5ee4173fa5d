/*
 * Maps the layout_product_statis_main_img tree to typed final fields: a RelativeLayout root
 * holding one ImageView, two nested RelativeLayouts and three TextViews. The inflate overloads
 * build the tree and pass it to bind. bind resolves the six children in the order the fields are
 * declared and constructs the object only when all are present. Otherwise it throws with the
 * resource name of the first missing ID.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

/**
 * Private construction means every instance has passed bind's lookups.
 */
public final class LayoutProductStatisMainImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * rlContainer and rlMartch are looked up among the root's descendants, so they are separate from
   * the root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlMartch;

  @NonNull
  public final TextView tvMartch;

  @NonNull
  public final TextView tvMartchNum;

  @NonNull
  public final TextView tvSign;

  private LayoutProductStatisMainImgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull RelativeLayout rlContainer,
      @NonNull RelativeLayout rlMartch, @NonNull TextView tvMartch, @NonNull TextView tvMartchNum,
      @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rlContainer = rlContainer;
    this.rlMartch = rlMartch;
    this.tvMartch = tvMartch;
    this.tvMartchNum = tvMartchNum;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductStatisMainImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductStatisMainImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching, when requested, is done by addView,
    // so the root that gets bound is the same in both cases.
    View root = inflater.inflate(R.layout.layout_product_statis_main_img, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductStatisMainImgBinding bind(@NonNull View rootView) {
    // The first missing child view ends the lookup and is reported by its ID.
    int id;
    // The block is left only by a break at the first null lookup, because its last statement
    // returns.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rl_martch;
      RelativeLayout rlMartch = ViewBindings.findChildViewById(rootView, id);
      if (rlMartch == null) {
        break missingId;
      }

      id = R.id.tv_martch;
      TextView tvMartch = ViewBindings.findChildViewById(rootView, id);
      if (tvMartch == null) {
        break missingId;
      }

      id = R.id.tv_martch_num;
      TextView tvMartchNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMartchNum == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // The cast requires the passed view to be a RelativeLayout and throws ClassCastException
      // otherwise.
      return new LayoutProductStatisMainImgBinding((RelativeLayout) rootView, ivImage, rlContainer,
          rlMartch, tvMartch, tvMartchNum, tvSign);
    }
    // Example: if only tv_sign is missing, five lookups pass, id still equals R.id.tv_sign when
    // the block exits, and that name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
