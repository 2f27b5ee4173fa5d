/*
 * Binds the home screen's header: a LinearLayout root holding containers for a promotion, a
 * weather block, the function bar, and a title text. inflate builds the tree from
 * layout_home_head_view and hands it to bind, which requires all four children. The container
 * fields are FrameLayout or LinearLayout hosts, which callers fill with their own content.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutHomeHeadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPromo;

  @NonNull
  public final FrameLayout flWeather;

  @NonNull
  public final LinearLayout llFuncBarContainer;

  @NonNull
  public final TextView titleText;

  private LayoutHomeHeadViewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flPromo,
      @NonNull FrameLayout flWeather, @NonNull LinearLayout llFuncBarContainer,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.flPromo = flPromo;
    this.flWeather = flWeather;
    this.llFuncBarContainer = llFuncBarContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent shapes the root's layout parameters without attaching it. The explicit
    // addView below attaches it once, and requires the parent to be non-null.
    View root = inflater.inflate(R.layout.layout_home_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHeadViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Children are checked as fl_promo, fl_weather, ll_func_bar_container, title_text. The first
    // absent one stops the search.
    missingId: {
      id = R.id.fl_promo;
      FrameLayout flPromo = ViewBindings.findChildViewById(rootView, id);
      if (flPromo == null) {
        break missingId;
      }

      id = R.id.fl_weather;
      FrameLayout flWeather = ViewBindings.findChildViewById(rootView, id);
      if (flWeather == null) {
        break missingId;
      }

      id = R.id.ll_func_bar_container;
      LinearLayout llFuncBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFuncBarContainer == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Each child has been found by this point. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new LayoutHomeHeadViewBinding((LinearLayout) rootView, flPromo, flWeather,
          llFuncBarContainer, titleText);
    }
    // If fl_weather were missing, for example, id would still equal R.id.fl_weather, and the
    // message would name that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
