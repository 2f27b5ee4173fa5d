/*
 * Binds a brand cell: a RelativeLayout root with a click target view, a rounded logo image, a name
 * text and a count text. inflate creates the tree and passes it to bind, which checks the four
 * children in that order and names the first missing one in a NullPointerException. Only a fully
 * resolved tree yields an instance.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.SelectableRoundedImageView;

public final class LayoutSearchBrandCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so whatever widget carries click_item is accepted without a class check.
   */
  @NonNull
  public final View clickItem;

  @NonNull
  public final SelectableRoundedImageView logo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private LayoutSearchBrandCellBinding(@NonNull RelativeLayout rootView, @NonNull View clickItem,
      @NonNull SelectableRoundedImageView logo, @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.clickItem = clickItem;
    this.logo = logo;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBrandCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBrandCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only for layout params; attaching is done below and fails on a
    // null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_brand_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBrandCellBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups stop at the first gap. For example, if both logo and tv_num are absent, the message
    // names logo.
    missingId: {
      id = R.id.click_item;
      View clickItem = ViewBindings.findChildViewById(rootView, id);
      if (clickItem == null) {
        break missingId;
      }

      id = R.id.logo;
      SelectableRoundedImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root cast happens only after all four children were found.
      return new LayoutSearchBrandCellBinding((RelativeLayout) rootView, clickItem, logo, tvName,
          tvNum);
    }
    // Converts the failing id to its package:id/name resource string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
