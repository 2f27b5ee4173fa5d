/*
 * Binds the cat_factory_sign_picture_layout tree, rooted at a RelativeLayout, to five final
 * fields: two images, a content RelativeLayout, a remark TextView and a plain line View. inflate
 * builds the tree, optionally adds it to a parent, and passes it to bind. bind checks the five IDs
 * under the root and builds the instance only when all are present; otherwise it throws a
 * NullPointerException that names the first missing ID.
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

public final class CatFactorySignPictureLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to R.id.iv_image_view.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Bound to R.id.iv_sign.
   */
  @NonNull
  public final ImageView signImage;

  /**
   * Bound to R.id.rl_content.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Bound to R.id.tv_remark_content.
   */
  @NonNull
  public final TextView remarkText;

  /**
   * Bound to R.id.view_line. It is typed as a plain View, so a view of any class with that ID
   * satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  private CatFactorySignPictureLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView signImage,
      @NonNull RelativeLayout contentLayout, @NonNull TextView remarkText,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.signImage = signImage;
    this.contentLayout = contentLayout;
    this.remarkText = remarkText;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatFactorySignPictureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatFactorySignPictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout params here. Attaching is done separately below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cat_factory_sign_picture_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatFactorySignPictureLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // IDs are checked in the order iv_image_view, iv_sign, rl_content, tv_remark_content,
    // view_line. If several are missing, the earliest one in this order is reported.
    missingId: {
      id = R.id.iv_image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView signImage = ViewBindings.findChildViewById(rootView, id);
      if (signImage == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_remark_content;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the root has another type.
      return new CatFactorySignPictureLayoutBinding((RelativeLayout) rootView, imageView, signImage,
          contentLayout, remarkText, lineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
