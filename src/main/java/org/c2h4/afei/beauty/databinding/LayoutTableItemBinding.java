/*
 * Inflates layout_table_item and binds its LinearLayout root, reused as llContent, along with two
 * ImageViews and three TextViews. The inflate overloads pass the root to bind, which looks up five
 * IDs in order and casts the root between the second and third lookup, throwing on the first
 * absent child.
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

public final class LayoutTableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActiveComponent;

  @NonNull
  public final ImageView ivPimpleRisk;

  /**
   * Same object as rootView; bind gets it by cast, never by ID, so it cannot be the view reported
   * missing.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSafeLevel;

  @NonNull
  public final TextView tvUseTarget;

  private LayoutTableItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActiveComponent, @NonNull ImageView ivPimpleRisk,
      @NonNull LinearLayout llContent, @NonNull TextView tvName, @NonNull TextView tvSafeLevel,
      @NonNull TextView tvUseTarget) {
    this.rootView = rootView;
    this.ivActiveComponent = ivActiveComponent;
    this.ivPimpleRisk = ivPimpleRisk;
    this.llContent = llContent;
    this.tvName = tvName;
    this.tvSafeLevel = tvSafeLevel;
    this.tvUseTarget = tvUseTarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the root is attached by addView
    // below rather than by the inflater.
    View root = inflater.inflate(R.layout.layout_table_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTableItemBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_active_component;
      ImageView ivActiveComponent = ViewBindings.findChildViewById(rootView, id);
      if (ivActiveComponent == null) {
        break missingId;
      }

      id = R.id.iv_pimple_risk;
      ImageView ivPimpleRisk = ViewBindings.findChildViewById(rootView, id);
      if (ivPimpleRisk == null) {
        break missingId;
      }

      // Runs after the two ImageView lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once both are found, and before tv_name is checked.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_safe_level;
      TextView tvSafeLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeLevel == null) {
        break missingId;
      }

      id = R.id.tv_use_target;
      TextView tvUseTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTarget == null) {
        break missingId;
      }

      // rootView and llContent go in as the same view, so both fields point to one object.
      return new LayoutTableItemBinding((LinearLayout) rootView, ivActiveComponent, ivPimpleRisk,
          llContent, tvName, tvSafeLevel, tvUseTarget);
    }
    // id is the first of the five IDs that came back null; with iv_pimple_risk and tv_use_target
    // both absent, the message names iv_pimple_risk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
