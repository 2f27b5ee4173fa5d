/*
 * Inflates layout_sort_filter, whose root is a ShadowLayout holding six TextViews, and exposes
 * them as final fields. The inflate overloads inflate without attaching, add the root to a parent
 * only when asked, and pass it to bind. bind treats the root itself as shadowContainer, then finds
 * the six TextViews by ID in order and throws on the first one it cannot find.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.shadow.ShadowLayout;

public final class LayoutSortFilterBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  /**
   * Refers to the same object as rootView, since bind takes it by casting the root rather than by
   * ID lookup; its ID is never searched, so it can never be reported missing.
   */
  @NonNull
  public final ShadowLayout shadowContainer;

  @NonNull
  public final TextView tvSortByBuyback;

  @NonNull
  public final TextView tvSortByCategory;

  @NonNull
  public final TextView tvSortByFavor;

  @NonNull
  public final TextView tvSortByStar;

  @NonNull
  public final TextView tvSortByTimeAsc;

  @NonNull
  public final TextView tvSortByTimeDesc;

  private LayoutSortFilterBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout shadowContainer, @NonNull TextView tvSortByBuyback,
      @NonNull TextView tvSortByCategory, @NonNull TextView tvSortByFavor,
      @NonNull TextView tvSortByStar, @NonNull TextView tvSortByTimeAsc,
      @NonNull TextView tvSortByTimeDesc) {
    this.rootView = rootView;
    this.shadowContainer = shadowContainer;
    this.tvSortByBuyback = tvSortByBuyback;
    this.tvSortByCategory = tvSortByCategory;
    this.tvSortByFavor = tvSortByFavor;
    this.tvSortByStar = tvSortByStar;
    this.tvSortByTimeAsc = tvSortByTimeAsc;
    this.tvSortByTimeDesc = tvSortByTimeDesc;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSortFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSortFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; with attachToParent true the parent must
    // be non-null, since attaching is done by addView below.
    View root = inflater.inflate(R.layout.layout_sort_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSortFilterBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ShadowLayout throws
      // ClassCastException before a missing child could be reported.
      ShadowLayout shadowContainer = (ShadowLayout) rootView;

      // From here on, the first null lookup leaves the block with id set to that lookup's ID.
      id = R.id.tv_sort_by_buyback;
      TextView tvSortByBuyback = ViewBindings.findChildViewById(rootView, id);
      if (tvSortByBuyback == null) {
        break missingId;
      }

      id = R.id.tv_sort_by_category;
      TextView tvSortByCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSortByCategory == null) {
        break missingId;
      }

      id = R.id.tv_sort_by_favor;
      TextView tvSortByFavor = ViewBindings.findChildViewById(rootView, id);
      if (tvSortByFavor == null) {
        break missingId;
      }

      id = R.id.tv_sort_by_star;
      TextView tvSortByStar = ViewBindings.findChildViewById(rootView, id);
      if (tvSortByStar == null) {
        break missingId;
      }

      id = R.id.tv_sort_by_time_asc;
      TextView tvSortByTimeAsc = ViewBindings.findChildViewById(rootView, id);
      if (tvSortByTimeAsc == null) {
        break missingId;
      }

      id = R.id.tv_sort_by_time_desc;
      TextView tvSortByTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSortByTimeDesc == null) {
        break missingId;
      }

      // rootView and shadowContainer are passed as the same view, so both fields end up identical.
      return new LayoutSortFilterBinding((ShadowLayout) rootView, shadowContainer, tvSortByBuyback,
          tvSortByCategory, tvSortByFavor, tvSortByStar, tvSortByTimeAsc, tvSortByTimeDesc);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view, for example one ending in tv_sort_by_star.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
