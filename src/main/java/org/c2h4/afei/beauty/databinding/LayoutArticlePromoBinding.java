/*
 * Binds the promo layout, whose root is a FrameLayout, to two children: a ShapeableImageView cover
 * and a Lottie animation view. The inflate overloads load R.layout.layout_article_promo and hand
 * the root to bind. bind finds both children by ID and fails with the name of the first one
 * missing.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import org.c2h4.afei.beauty.R;

public final class LayoutArticlePromoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final LottieAnimationView ltCover;

  /**
   * Arguments come in the order bind finds them: the root, then ivCover, then ltCover.
   */
  private LayoutArticlePromoBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView ivCover, @NonNull LottieAnimationView ltCover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ltCover = ltCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticlePromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticlePromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the result is the promo root itself, not the parent. parent must be
    // non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.layout_article_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticlePromoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // If iv_cover is missing, lt_cover is never looked up, and id still equals R.id.iv_cover when
    // the block is left.
    missingId: {
      id = R.id.iv_cover;
      ShapeableImageView ivCover = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.lt_cover;
      LottieAnimationView ltCover = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (ltCover == null) {
        break missingId;
      }

      // The view passed to bind must be a FrameLayout, or this cast throws ClassCastException.
      return new LayoutArticlePromoBinding((FrameLayout) rootView, ivCover, ltCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
