/*
 * Binds the layout_skin_place_holder tree, a FrameLayout root holding one ImageView with id
 * iv_image. inflate builds the tree and passes it to bind. bind returns a binding holding that
 * image view, or throws a NullPointerException naming iv_image when the view is absent.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutSkinPlaceHolderBinding implements ViewBinding {
  private final FrameLayout root;

  public final ImageView ivImage;

  private LayoutSkinPlaceHolderBinding(FrameLayout root, ImageView ivImage) {
    this.root = root;
    this.ivImage = ivImage;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static LayoutSkinPlaceHolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSkinPlaceHolderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The addView below does it when attachToParent is true, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_skin_place_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSkinPlaceHolderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // rootView must be a FrameLayout. Any other root type throws ClassCastException here even
      // though the image view was found.
      return new LayoutSkinPlaceHolderBinding((FrameLayout) rootView, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
