/*
 * Binds a search filter item: a FrameLayout root that also serves as container, holding one type
 * text. inflate builds the tree and bind looks up tv_type, building the holder or throwing a
 * NullPointerException naming tv_type when it is absent.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutSearchFilterItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvType;

  private LayoutSearchFilterItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.container = container;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always manual, so attachToParent true needs a non-null parent to call addView
    // on.
    View root = inflater.inflate(R.layout.layout_search_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchFilterItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // container is the root itself, cast before the lookup. A root that is not a FrameLayout
      // throws ClassCastException before tv_type is checked.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // rootView and container here are the same object, so both fields refer to one view.
      return new LayoutSearchFilterItemBinding((FrameLayout) rootView, container, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
