/*
 * Binds a layout with a RelativeLayout root holding one required LinearLayout, llContainer, found
 * by id. Callers use inflate to create the tree or bind to wrap one built elsewhere.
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

public final class LayoutCustomRecommendMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  private LayoutCustomRecommendMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomRecommendMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomRecommendMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. The root joins it just below when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_custom_recommend_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomRecommendMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the search so the error path can name it.
      id = R.ViewIds.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // Reached only when llContainer exists; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new LayoutCustomRecommendMoreBinding((RelativeLayout) rootView, llContainer);
    }
    // With llContainer absent, id still holds ll_container's id, and its resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
