/*
 * Binds the layout_chat_left_image layout: a ConstraintLayout root holding an avatar, a content
 * image, a second image and a shadow container. inflate builds the tree and passes its root to
 * bind. bind finds the four views by id and returns a holder whose final fields hold them. If any
 * view is missing, bind throws NullPointerException with the resource name of the first missing
 * id.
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

public final class LayoutChatLeftImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * A ShapeableImageView, whereas ivContent and ivVip are plain ImageViews; bind's typed lookup
   * casts to this type.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ShadowLayout slContainer;

  /**
   * ivContent and ivVip share a type, so swapping their arguments compiles; bind passes them in
   * declaration order.
   */
  private LayoutChatLeftImageBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivContent, @NonNull ImageView ivVip,
      @NonNull ShadowLayout slContainer) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.ivContent = ivContent;
    this.ivVip = ivVip;
    this.slContainer = slContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutChatLeftImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatLeftImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only provides layout params. This way bind receives the
    // layout root and not parent.
    View root = inflater.inflate(R.layout.layout_chat_left_image, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatLeftImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run iv_avatar, iv_content, iv_vip, sl_container. For example, if iv_content is
    // missing, it is reported and iv_vip and sl_container are never looked up.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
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

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutChatLeftImageBinding((ConstraintLayout) rootView, ivAvatar, ivContent, ivVip,
          slContainer);
    }
    // id still holds the value set just before the failed lookup, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
