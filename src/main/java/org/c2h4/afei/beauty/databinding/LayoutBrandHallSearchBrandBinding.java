/*
 * Binds the layout_brand_hall_search_brand tree, keeping its RelativeLayout root, a
 * SelectableRoundedImageView and a TextView. inflate creates the tree and calls bind. bind finds
 * both children by ID and throws NullPointerException naming whichever is missing first; getRoot
 * returns the root typed as RelativeLayout.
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

public final class LayoutBrandHallSearchBrandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SelectableRoundedImageView logo;

  @NonNull
  public final TextView name;

  private LayoutBrandHallSearchBrandBinding(@NonNull RelativeLayout rootView,
      @NonNull SelectableRoundedImageView logo, @NonNull TextView name) {
    this.rootView = rootView;
    this.logo = logo;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrandHallSearchBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrandHallSearchBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attaching is requested; addView then attaches it,
    // which needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.layout_brand_hall_search_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrandHallSearchBrandBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error names the first missing view.
    int id;
    // logo is checked before tv_name, so if both are missing the message names logo and tv_name is
    // never looked up.
    missingId: {
      id = R.id.logo;
      SelectableRoundedImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise bind fails with
      // ClassCastException after both lookups succeed.
      return new LayoutBrandHallSearchBrandBinding((RelativeLayout) rootView, logo, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
