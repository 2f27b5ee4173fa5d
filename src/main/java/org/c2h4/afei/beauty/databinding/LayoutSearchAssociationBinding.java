/*
 * Wraps the search-association layout: a RelativeLayout root with one text view for an association
 * entry. inflate builds the tree and bind looks up tv_association_item. bind returns the holder,
 * or throws a NullPointerException naming that id when it is absent.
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

public final class LayoutSearchAssociationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAssociationItem;

  private LayoutSearchAssociationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAssociationItem) {
    this.rootView = rootView;
    this.tvAssociationItem = tvAssociationItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchAssociationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. Attaching happens by hand below and needs a non-null
    // parent when it is requested.
    View root = inflater.inflate(R.layout.layout_search_association, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchAssociationBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // With a single required view, id always holds tv_association_item when the break is taken.
    missingId: {
      id = R.id.tv_association_item;
      TextView tvAssociationItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAssociationItem == null) {
        break missingId;
      }

      // The root is cast only after the lookup, so a missing text view is reported before a wrong
      // root type would surface as ClassCastException.
      return new LayoutSearchAssociationBinding((RelativeLayout) rootView, tvAssociationItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
