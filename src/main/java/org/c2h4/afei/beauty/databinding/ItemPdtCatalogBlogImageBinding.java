/*
 * Binds the item_pdt_catalog_blog_image layout, whose one required child is a ShapeableImageView,
 * to a typed field. inflate builds the tree and hands the root to bind, which looks up iv_pic. If
 * iv_pic is absent, bind throws with that ID in the message; otherwise it wraps the root, cast to
 * ConstraintLayout, together with the image.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import org.c2h4.afei.beauty.R;

public final class ItemPdtCatalogBlogImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivPic;

  private ItemPdtCatalogBlogImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdtCatalogBlogImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdtCatalogBlogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. With attachToParent set to true and a null parent,
    // addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_pdt_catalog_blog_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdtCatalogBlogImageBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup and one break, so the exception message can only ever name iv_pic.
    missingId: {
      id = R.id.iv_pic;
      ShapeableImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      return new ItemPdtCatalogBlogImageBinding((ConstraintLayout) rootView, ivPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
