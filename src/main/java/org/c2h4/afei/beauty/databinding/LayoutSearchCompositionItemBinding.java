/*
 * Binds a composition search item: a RelativeLayout root with a divider, a tag group, a level text
 * and two name texts. The inflate overloads lead into bind, which resolves the five children by id
 * in a fixed order. bind constructs the holder only when all are present, and otherwise throws a
 * NullPointerException naming the first absent id.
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
import org.c2h4.afei.beauty.widgets.TagGroup;

public final class LayoutSearchCompositionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TagGroup tagGroup;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameEn;

  private LayoutSearchCompositionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull TagGroup tagGroup, @NonNull TextView tvLevel,
      @NonNull TextView tvName, @NonNull TextView tvNameEn) {
    this.rootView = rootView;
    this.divider = divider;
    this.tagGroup = tagGroup;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvNameEn = tvNameEn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchCompositionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchCompositionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is told not to attach, and the manual addView below handles that. With
    // attachToParent true, parent must therefore be non-null.
    View root = inflater.inflate(R.layout.layout_search_composition_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchCompositionItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Order is divider, tagGroup, tv_level, tv_name, tv_name_en. A layout lacking tv_level and
    // tv_name_en reports tv_level.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tagGroup;
      TagGroup tagGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_en;
      TextView tvNameEn = ViewBindings.findChildViewById(rootView, id);
      if (tvNameEn == null) {
        break missingId;
      }

      // All five views were found by now; the root cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new LayoutSearchCompositionItemBinding((RelativeLayout) rootView, divider, tagGroup,
          tvLevel, tvName, tvNameEn);
    }
    // id still holds the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
