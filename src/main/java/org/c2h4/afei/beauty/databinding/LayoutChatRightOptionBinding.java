/*
 * Holds direct references to the views of the layout_chat_right_option layout: a ConstraintLayout
 * root containing a NeatWidthLayout, a ShapeableImageView, the ivVip image and a ShadowLayout.
 * Callers reach the holder through either inflate overload, both of which hand the inflated view
 * to bind. bind resolves the four children by id in a fixed order and builds the holder only if
 * all of them are found. Otherwise it throws with the resource name of the first missing one, and
 * no partially filled holder is ever returned.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import org.c2h4.afei.beauty.widgets.shadow.ShadowLayout;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.qamodule.rv.widget.NeatWidthLayout;

public final class LayoutChatRightOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NeatWidthLayout flOption;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ShadowLayout slContainer;

  private LayoutChatRightOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull NeatWidthLayout flOption, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivVip, @NonNull ShadowLayout slContainer) {
    this.rootView = rootView;
    this.flOption = flOption;
    this.ivAvatar = ivAvatar;
    this.ivVip = ivVip;
    this.slContainer = slContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatRightOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatRightOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for layout params, and the view is added
    // to parent only afterwards. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_chat_right_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatRightOptionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so after a break the code below knows which view was
    // missing. The order is fl_option, iv_avatar, iv_vip, sl_container, and with several views
    // missing only the first in that order appears in the message.
    missingId: {
      id = R.id.fl_option;
      NeatWidthLayout flOption = ViewBindings.findChildViewById(rootView, id);
      if (flOption == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.sl_container;
      ShadowLayout slContainer = ViewBindings.findChildViewById(rootView, id);
      if (slContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException instead.
      return new LayoutChatRightOptionBinding((ConstraintLayout) rootView, flOption, ivAvatar,
          ivVip, slContainer);
    }
    // getResourceName expands the int id to its package:type/entry name, so the error names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
