/*
 * Holds typed references into the layout_pdt_composition_sub_table_item tree. That means three
 * FrameLayouts, two ImageViews and three TextViews found by id, plus the LinearLayoutCompat root,
 * which is exposed twice: through getRoot() and as rootLayout. inflate builds the tree and passes
 * it to bind. bind resolves every child in a fixed order and either returns a complete binding or
 * throws for the first id it cannot find. All fields are final and set once in the private
 * constructor, so a binding never changes which views it points to.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutPdtCompositionSubTableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout activeComponentLayout;

  @NonNull
  public final ImageView activeComponentIcon;

  /**
   * This is the same object as rootView. bind takes it from a cast of the root rather than from a
   * lookup, so it can never be reported as missing.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final FrameLayout safeLevelLayout;

  @NonNull
  public final TextView safeLevelText;

  @NonNull
  public final FrameLayout pimpleRiskLayout;

  @NonNull
  public final ImageView pimpleRiskIcon;

  @NonNull
  public final TextView useTarget;

  /**
   * The parameters come in a different order from the fields: layouts, then images, then texts.
   * Within this class only bind calls this constructor, and it passes arguments in this order.
   */
  private LayoutPdtCompositionSubTableItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout activeComponentLayout, @NonNull FrameLayout pimpleRiskLayout,
      @NonNull FrameLayout safeLevelLayout, @NonNull ImageView activeComponentIcon,
      @NonNull ImageView pimpleRiskIcon, @NonNull LinearLayoutCompat rootLayout,
      @NonNull TextView name, @NonNull TextView safeLevelText,
      @NonNull TextView useTarget) {
    this.rootView = rootView;
    this.activeComponentLayout = activeComponentLayout;
    this.activeComponentIcon = activeComponentIcon;
    this.rootLayout = rootLayout;
    this.name = name;
    this.safeLevelLayout = safeLevelLayout;
    this.safeLevelText = safeLevelText;
    this.pimpleRiskLayout = pimpleRiskLayout;
    this.pimpleRiskIcon = pimpleRiskIcon;
    this.useTarget = useTarget;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdtCompositionSubTableItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdtCompositionSubTableItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment happens through addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_pdt_composition_sub_table_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPdtCompositionSubTableItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of the block leaves id at
    // the missing view and the message after the block names it. For example, a missing
    // fl_safe_level stops the search before iv_active_component is tried.
    missingId: {
      id = R.ViewIds.fl_active_component;
      FrameLayout activeComponentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (activeComponentLayout == null) {
        break missingId;
      }

      id = R.ViewIds.fl_pimple_risk;
      FrameLayout pimpleRiskLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (pimpleRiskLayout == null) {
        break missingId;
      }

      id = R.ViewIds.fl_safe_level;
      FrameLayout safeLevelLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (safeLevelLayout == null) {
        break missingId;
      }

      id = R.ViewIds.iv_active_component;
      ImageView activeComponentIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (activeComponentIcon == null) {
        break missingId;
      }

      id = R.ViewIds.iv_pimple_risk;
      ImageView pimpleRiskIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pimpleRiskIcon == null) {
        break missingId;
      }

      // No lookup happens here, so id is not reassigned. A root that is not a LinearLayoutCompat
      // fails with ClassCastException rather than with the missing-view message.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.ViewIds.tv_name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.ViewIds.tv_safe_level;
      TextView safeLevelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (safeLevelText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_use_target;
      TextView useTarget = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (useTarget == null) {
        break missingId;
      }

      return new LayoutPdtCompositionSubTableItemBinding((LinearLayoutCompat) rootView,
          activeComponentLayout, pimpleRiskLayout, safeLevelLayout, activeComponentIcon,
          pimpleRiskIcon, rootLayout, name, safeLevelText, useTarget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
