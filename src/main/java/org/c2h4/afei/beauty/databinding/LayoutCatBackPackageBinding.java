/*
 * Binds the layout_cat_back_package layout, a LinearLayout root with one RecyclerView child.
 * inflate builds the view tree and bind resolves the child, throwing with the ID's resource name
 * when the child is absent.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutCatBackPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the view with ID cat_package_list. The field name does not follow that ID, so search
   * the layout for cat_package_list when changing it.
   */
  @NonNull
  public final RecyclerView packageList;

  private LayoutCatBackPackageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView packageList) {
    this.rootView = rootView;
    this.packageList = packageList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCatBackPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCatBackPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cat_back_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCatBackPackageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.cat_package_list;
      RecyclerView packageList = ViewBindings.findChildViewById(rootView, id);
      if (packageList == null) {
        break missingId;
      }

      // A single lookup guards this cast. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new LayoutCatBackPackageBinding((LinearLayout) rootView, packageList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
