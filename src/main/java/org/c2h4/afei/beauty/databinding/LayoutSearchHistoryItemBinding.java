/*
 * Binds a search history row: a RelativeLayout root with a click target, a delete icon and the
 * history text. inflate produces the tree and bind resolves the three children in that order,
 * building the holder only if all exist. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutSearchHistoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View clickItem;

  @NonNull
  public final ImageView ivItemDelete;

  @NonNull
  public final TextView tvHistoryItem;

  private LayoutSearchHistoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View clickItem, @NonNull ImageView ivItemDelete,
      @NonNull TextView tvHistoryItem) {
    this.rootView = rootView;
    this.clickItem = clickItem;
    this.ivItemDelete = ivItemDelete;
    this.tvHistoryItem = tvHistoryItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form: the root is returned detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only lends layout params and addView below attaches
    // it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchHistoryItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // First null wins. For example, a row missing iv_item_delete and tv_history_item reports
    // iv_item_delete.
    missingId: {
      id = R.id.click_item;
      View clickItem = ViewBindings.findChildViewById(rootView, id);
      if (clickItem == null) {
        break missingId;
      }

      id = R.id.iv_item_delete;
      ImageView ivItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivItemDelete == null) {
        break missingId;
      }

      id = R.id.tv_history_item;
      TextView tvHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryItem == null) {
        break missingId;
      }

      // All three views exist by now; the root cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new LayoutSearchHistoryItemBinding((RelativeLayout) rootView, clickItem, ivItemDelete,
          tvHistoryItem);
    }
    // id holds the view that was not found; getResourceName renders it as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
