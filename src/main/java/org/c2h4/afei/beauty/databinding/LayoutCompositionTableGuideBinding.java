/*
 * Binds layout_composition_table_guide, whose ConstraintLayout root is exposed twice: privately as
 * rootView for getRoot, and publicly as container. Both hold the same object. The two ImageViews
 * are resolved by id beneath the root in bind, which every inflate path calls, and the binding is
 * built only when both exist. Because container comes from the root itself, it needs no lookup and
 * can never be the missing view.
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

public final class LayoutCompositionTableGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, assigned from the cast root in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final ImageView knowImage;

  private LayoutCompositionTableGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView guideImage,
      @NonNull ImageView knowImage) {
    this.rootView = rootView;
    this.container = container;
    this.guideImage = guideImage;
    this.knowImage = knowImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompositionTableGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attachment. The root gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompositionTableGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. With attachToParent true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.layout_composition_table_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompositionTableGuideBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing id is reported.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // The root was already cast to ConstraintLayout before this point. A root of another type
    // therefore throws ClassCastException before any child lookup, even if children are also
    // missing.
    int id;
    missingId: {
      id = R.ViewIds.iv_guide;
      ImageView guideImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.ViewIds.iv_i_know;
      ImageView knowImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (knowImage == null) {
        break missingId;
      }

      // The root is cast a second time here, so rootView and container end up as the same
      // ConstraintLayout.
      return new LayoutCompositionTableGuideBinding((ConstraintLayout) rootView, container,
          guideImage, knowImage);
    }
    // Example: if iv_guide resolves but iv_i_know does not, id holds iv_i_know and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
