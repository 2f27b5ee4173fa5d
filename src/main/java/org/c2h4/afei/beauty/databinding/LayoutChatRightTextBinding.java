/*
 * Holds direct references to the views of the layout_chat_right_text layout: a ConstraintLayout
 * root containing an avatar ShapeableImageView, the ivVip image, a ShadowLayout and a TextView.
 * Both inflate overloads end in bind, which resolves every child by id once, in a fixed order.
 * bind returns a fully filled holder or throws with the first missing id, so each public field is
 * non-null whenever an instance exists.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import org.c2h4.afei.beauty.widgets.shadow.ShadowLayout;

import org.c2h4.afei.beauty.R;

public final class LayoutChatRightTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ShadowLayout slContainer;

  @NonNull
  public final TextView tvContent;

  private LayoutChatRightTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivVip,
      @NonNull ShadowLayout slContainer, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivVip = ivVip;
    this.slContainer = slContainer;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatRightTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so parent contributes only layout params, and then
    // it is added explicitly. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_chat_right_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatRightTextBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so that the break lands below with the missing id still
    // stored. Lookups go avatar, ivVip, container, content, and only the first absent view in that
    // order is reported.
    missingId: {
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutChatRightTextBinding((ConstraintLayout) rootView, ivAvatar, ivVip,
          slContainer, tvContent);
    }
    // The int id is turned into its full package:type/entry name so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
