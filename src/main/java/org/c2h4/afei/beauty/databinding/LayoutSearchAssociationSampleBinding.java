/*
 * Gives typed access to the sample variant of the search-association layout: a RelativeLayout root
 * and the text view tv_association_item. Its shape matches LayoutSearchAssociationBinding, but it
 * inflates layout_search_association_sample, so the two bindings are not interchangeable for a
 * given inflated tree. bind either returns the holder or throws naming the missing id.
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

public final class LayoutSearchAssociationSampleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAssociationItem;

  private LayoutSearchAssociationSampleBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutSearchAssociationSampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchAssociationSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent is used for layout params, and addView below does the
    // attaching, so it requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_association_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchAssociationSampleBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Only one lookup, so any failure reports tv_association_item.
    missingId: {
      id = R.id.tv_association_item;
      TextView tvAssociationItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAssociationItem == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the text view
      // was found.
      return new LayoutSearchAssociationSampleBinding((RelativeLayout) rootView, tvAssociationItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
