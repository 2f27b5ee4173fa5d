/*
 * Binds the layout_pdt_composition_table_group_item tree: a LinearLayoutCompat root, a
 * RecyclerView under rv_sub_table, and TextViews under tv_group_use_target and tv_num.
 * contentLayout is the root itself, so getRoot() and contentLayout return the same view. inflate
 * builds the tree and optionally attaches it before bind resolves the three children, throwing for
 * the first one that is absent.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutPdtCompositionTableGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final TextView num;

  @NonNull
  public final RecyclerView subTable;

  @NonNull
  public final TextView groupUseTarget;

  /**
   * The constructor takes subTable, groupUseTarget and num in that order, unlike the field order,
   * and bind passes them to match.
   */
  private LayoutPdtCompositionTableGroupItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat contentLayout, @NonNull RecyclerView subTable,
      @NonNull TextView groupUseTarget, @NonNull TextView num) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.num = num;
    this.subTable = subTable;
    this.groupUseTarget = groupUseTarget;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdtCompositionTableGroupItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdtCompositionTableGroupItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_pdt_composition_table_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPdtCompositionTableGroupItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast of the root happens before any id is set. If the root is not a
      // LinearLayoutCompat, it throws ClassCastException and the missing-view message is never
      // built.
      LinearLayoutCompat contentLayout = (LinearLayoutCompat) rootView;

      id = R.ViewIds.rv_sub_table;
      RecyclerView subTable = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (subTable == null) {
        break missingId;
      }

      id = R.ViewIds.tv_group_use_target;
      TextView groupUseTarget = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupUseTarget == null) {
        break missingId;
      }

      // tv_num is checked last, so a missing tv_num is only reported when rv_sub_table and
      // tv_group_use_target were both found.
      id = R.ViewIds.tv_num;
      TextView num = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      return new LayoutPdtCompositionTableGroupItemBinding((LinearLayoutCompat) rootView,
          contentLayout, subTable, groupUseTarget, num);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
