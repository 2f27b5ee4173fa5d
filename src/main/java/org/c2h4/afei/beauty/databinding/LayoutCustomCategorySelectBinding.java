/*
 * Binds layout_custom_category_select, a RelativeLayout root with one required LinearLayout
 * exposed as selectContainer. Both inflate overloads end in bind. bind either returns a binding
 * whose selectContainer is non-null or throws an exception naming ll_select_container.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutCustomCategorySelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout selectContainer;

  private LayoutCustomCategorySelectBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout selectContainer) {
    this.rootView = rootView;
    this.selectContainer = selectContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomCategorySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, no attachment, default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomCategorySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. A true attachToParent with a null parent cannot
    // reach the addView below without failing.
    View root = inflater.inflate(R.layout.layout_custom_category_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomCategorySelectBinding bind(@NonNull View rootView) {
    // Looks up the required child; a missing id is reported.
    int id;
    // The single lookup means ll_select_container is the only id the error path can report.
    missingId: {
      id = R.ViewIds.ll_select_container;
      LinearLayout selectContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectContainer == null) {
        break missingId;
      }

      // The root cast follows the successful lookup and throws ClassCastException unless the root
      // is a RelativeLayout.
      return new LayoutCustomCategorySelectBinding((RelativeLayout) rootView, selectContainer);
    }
    // id holds ll_select_container here, and getResourceName expands it into the resource name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
