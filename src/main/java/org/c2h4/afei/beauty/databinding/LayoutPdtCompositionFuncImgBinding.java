/*
 * Wraps an inflated layout_pdt_composition_func_img view tree and exposes its ConstraintLayout
 * root and the ImageView found under iv_pic. Callers can let inflate build the tree, which then
 * hands it to bind, or they can pass an existing tree straight to bind. In both cases bind must
 * find iv_pic or it throws.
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

import org.c2h4.afei.beauty.R;

public final class LayoutPdtCompositionFuncImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pic;

  private LayoutPdtCompositionFuncImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pic) {
    this.rootView = rootView;
    this.pic = pic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdtCompositionFuncImgBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdtCompositionFuncImgBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the new root pick up layout params from it. Attaching is done
    // separately by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pdt_composition_func_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPdtCompositionFuncImgBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a failed lookup the message names the view that was
    // missing.
    int id;
    missingId: {
      id = R.ViewIds.iv_pic;
      ImageView pic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new LayoutPdtCompositionFuncImgBinding((ConstraintLayout) rootView, pic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
