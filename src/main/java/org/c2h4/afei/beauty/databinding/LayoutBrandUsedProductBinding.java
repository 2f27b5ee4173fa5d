/*
 * Binds the layout_brand_used_product layout to typed references: a FrameLayout root plus an arrow
 * image, a PileLayout, a RelativeLayout and five TextViews. Both inflate methods delegate to bind,
 * which checks the eight IDs in order (arrow, pileLayout, rl_content, tv_add, tv_default, tv_num,
 * tv_tag1, tv_tag2) and stops at the first one that is absent. The private constructor is reached
 * only from bind, so every instance holds non-null views.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.circleoverlay.PileLayout;

public final class LayoutBrandUsedProductBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as the FrameLayout that bind casts to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final PileLayout pileLayout;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  private LayoutBrandUsedProductBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrow,
      @NonNull PileLayout pileLayout, @NonNull RelativeLayout rlContent, @NonNull TextView tvAdd,
      @NonNull TextView tvDefault, @NonNull TextView tvNum, @NonNull TextView tvTag1,
      @NonNull TextView tvTag2) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.pileLayout = pileLayout;
    this.rlContent = rlContent;
    this.tvAdd = tvAdd;
    this.tvDefault = tvDefault;
    this.tvNum = tvNum;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrandUsedProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrandUsedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. When
    // attachToParent is true, that root is then added as the parent's last child.
    View root = inflater.inflate(R.layout.layout_brand_used_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrandUsedProductBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.pileLayout;
      // findChildViewById is generic, so its result is cast at this assignment. A view with this
      // ID that is not a PileLayout fails here with ClassCastException.
      PileLayout pileLayout = ViewBindings.findChildViewById(rootView, id);
      if (pileLayout == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      return new LayoutBrandUsedProductBinding((FrameLayout) rootView, arrow, pileLayout, rlContent,
          tvAdd, tvDefault, tvNum, tvTag1, tvTag2);
    }
    // Only reached through a break, when id holds the first missing ID. For example, with tv_tag1
    // absent, the lookups up to tv_num pass and the message names tv_tag1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
