/*
 * Binds the layout_load_more_button layout: a ConstraintLayout root with a
 * ContentLoadingProgressBar child. inflate creates the tree and hands it to bind, which finds
 * cpb_loading by id and returns a binding only when it exists. Otherwise bind throws a
 * NullPointerException naming the id. Callers reach the progress bar through the cpbLoading field.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutLoadMoreButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar cpbLoading;

  private LayoutLoadMoreButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentLoadingProgressBar cpbLoading) {
    this.rootView = rootView;
    this.cpbLoading = cpbLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadMoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the ConstraintLayout root that bind
    // casts; if attachToParent is true it is added to parent next.
    View root = inflater.inflate(R.layout.layout_load_more_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadMoreButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cpb_loading;
      ContentLoadingProgressBar cpbLoading = ViewBindings.findChildViewById(rootView, id);
      if (cpbLoading == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; otherwise ClassCastException is
      // thrown.
      return new LayoutLoadMoreButtonBinding((ConstraintLayout) rootView, cpbLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
