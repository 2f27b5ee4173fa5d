/*
 * Binds layout_country_item, a LinearLayout holding two TextViews exposed as catalogText and
 * nameText. The inflate overloads turn the layout into views and hand the root to bind. bind
 * resolves both children beneath the root and builds the binding only if each exists; otherwise it
 * throws an exception naming the absent id. The binding holds no state beyond these final
 * references into one view tree.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutCountryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView catalogText;

  @NonNull
  public final TextView nameText;

  private LayoutCountryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView catalogText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.catalogText = catalogText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false with a real parent gives the root proper layout params while attachment stays
    // under this method's control. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountryItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing id is reported.
    int id;
    // country_catalog is looked up before country_name, so when both are absent the catalog id is
    // the one reported.
    missingId: {
      id = R.ViewIds.country_catalog;
      TextView catalogText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (catalogText == null) {
        break missingId;
      }

      id = R.ViewIds.country_name;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // succeeded.
      return new LayoutCountryItemBinding((LinearLayout) rootView, catalogText, nameText);
    }
    // Example: country_catalog found but country_name absent leaves id as country_name, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
