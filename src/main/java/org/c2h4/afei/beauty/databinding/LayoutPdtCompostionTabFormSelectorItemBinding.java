/*
 * Binds the layout_pdt_compostion_tab_form_selector_item tree: a FrameLayout root containing a
 * ConstraintLayout under cl_root, an ImageView under iv_book and a TextView under tv_table_name.
 * inflate builds the tree, optionally attaches it with addView, and hands it to bind. bind
 * resolves the three children in that order and throws for the first one it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutPdtCompostionTabFormSelectorItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bookIcon;

  /**
   * This is a child found under cl_root, not the FrameLayout that getRoot() returns, despite what
   * the id's name suggests.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView tableName;

  private LayoutPdtCompostionTabFormSelectorItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView bookIcon,
      @NonNull TextView tableName) {
    this.rootView = rootView;
    this.bookIcon = bookIcon;
    this.contentLayout = contentLayout;
    this.tableName = tableName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdtCompostionTabFormSelectorItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdtCompostionTabFormSelectorItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because attachment happens through addView
    // below.
    View root = inflater.inflate(R.layout.layout_pdt_compostion_tab_form_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPdtCompostionTabFormSelectorItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the message after the block names the missing view. For
    // example, a missing iv_book reports iv_book, and tv_table_name is never searched.
    missingId: {
      id = R.ViewIds.cl_root;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.ViewIds.iv_book;
      ImageView bookIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bookIcon == null) {
        break missingId;
      }

      id = R.ViewIds.tv_table_name;
      TextView tableName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tableName == null) {
        break missingId;
      }

      return new LayoutPdtCompostionTabFormSelectorItemBinding((FrameLayout) rootView,
          contentLayout, bookIcon, tableName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
