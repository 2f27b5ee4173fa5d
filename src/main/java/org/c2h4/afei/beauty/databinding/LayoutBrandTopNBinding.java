/*
 * Binds the layout_brand_top_n layout, a FrameLayout root holding a RecyclerView and a TextView,
 * to typed fields. The inflate methods inflate the layout and hand the root to bind. bind looks up
 * both children by ID and throws, naming the first one it cannot find, so a returned binding never
 * has a null field.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutBrandTopNBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView hotRvContainer;

  @NonNull
  public final TextView hotTvName;

  private LayoutBrandTopNBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView hotRvContainer, @NonNull TextView hotTvName) {
    this.rootView = rootView;
    this.hotRvContainer = hotRvContainer;
    this.hotTvName = hotTvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrandTopNBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrandTopNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching, when asked for, happens through
    // addView, so bind still gets the layout root.
    View root = inflater.inflate(R.layout.layout_brand_top_n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrandTopNBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.hot_rv_container;
      // This lookup runs first, so if both children are missing the message names
      // hot_rv_container.
      RecyclerView hotRvContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotRvContainer == null) {
        break missingId;
      }

      id = R.id.hot_tv_name;
      TextView hotTvName = ViewBindings.findChildViewById(rootView, id);
      if (hotTvName == null) {
        break missingId;
      }

      return new LayoutBrandTopNBinding((FrameLayout) rootView, hotRvContainer, hotTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
