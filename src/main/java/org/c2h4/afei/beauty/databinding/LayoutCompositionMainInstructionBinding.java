/*
 * Binds the layout_composition_main_instruction tree: a LinearLayout root with two icons, two
 * nested LinearLayouts and three TextViews, all exposed as final fields. A caller gets a binding
 * from either inflate overload, or passes an already inflated view to bind. Every path ends in
 * bind, which resolves the seven children in a fixed order and builds the object only when all of
 * them are present. After construction the binding is immutable and keeps references into that
 * single tree.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutCompositionMainInstructionBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as LinearLayout, the type
   * bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pimpleRiskIcon;

  @NonNull
  public final ImageView safeNullIcon;

  @NonNull
  public final LinearLayout riskLayout;

  @NonNull
  public final LinearLayout safeLevelLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView inciNameText;

  @NonNull
  public final TextView safeLevelText;

  private LayoutCompositionMainInstructionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pimpleRiskIcon, @NonNull ImageView safeNullIcon,
      @NonNull LinearLayout riskLayout, @NonNull LinearLayout safeLevelLayout,
      @NonNull TextView nameText, @NonNull TextView inciNameText,
      @NonNull TextView safeLevelText) {
    this.rootView = rootView;
    this.pimpleRiskIcon = pimpleRiskIcon;
    this.safeNullIcon = safeNullIcon;
    this.riskLayout = riskLayout;
    this.safeLevelLayout = safeLevelLayout;
    this.nameText = nameText;
    this.inciNameText = inciNameText;
    this.safeLevelText = safeLevelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompositionMainInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and nothing attached, so the root keeps its default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompositionMainInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by hand below, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_composition_main_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompositionMainInstructionBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing id is reported.
    int id;
    // The lookups run iv_pimple_risk, iv_safe_null, ll_risk, ll_safe_level, tv_name, tv_name_inci,
    // tv_safe_level. Reordering them changes which id is named when several are absent.
    missingId: {
      id = R.ViewIds.iv_pimple_risk;
      ImageView pimpleRiskIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pimpleRiskIcon == null) {
        break missingId;
      }

      id = R.ViewIds.iv_safe_null;
      ImageView safeNullIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (safeNullIcon == null) {
        break missingId;
      }

      id = R.ViewIds.ll_risk;
      LinearLayout riskLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (riskLayout == null) {
        break missingId;
      }

      id = R.ViewIds.ll_safe_level;
      LinearLayout safeLevelLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (safeLevelLayout == null) {
        break missingId;
      }

      id = R.ViewIds.tv_name;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_name_inci;
      TextView inciNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inciNameText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_safe_level;
      TextView safeLevelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (safeLevelText == null) {
        break missingId;
      }

      // The root is cast only after all seven children resolved, so a wrong root type shows up as
      // ClassCastException rather than as a missing view.
      return new LayoutCompositionMainInstructionBinding((LinearLayout) rootView, pimpleRiskIcon,
          safeNullIcon, riskLayout, safeLevelLayout, nameText, inciNameText, safeLevelText);
    }
    // Example: if the two icons and ll_risk resolve but ll_safe_level does not, id holds
    // ll_safe_level here and the message names it. getResourceName itself throws
    // Resources.NotFoundException for an id unknown to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
