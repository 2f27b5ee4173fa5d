/*
 * Binds the item_custom_detail_ad layout, a CardView root containing an AdViewPager and a
 * CirclePageIndicator. Both inflate overloads funnel into bind. bind finds the indicator first and
 * then the pager, and produces a binding only when both exist.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.pulltorefreshviewpagerscrollview.AdViewPager;
import org.c2h4.afei.beauty.widgets.pulltorefreshviewpagerscrollview.CirclePageIndicator;

public final class ItemCustomDetailAdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The indicator and the pager are exposed as separate fields. Any connection between them has to
   * be made by the caller, because nothing here wires one to the other.
   */
  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final AdViewPager vpLoop;

  private ItemCustomDetailAdBinding(@NonNull CardView rootView,
      @NonNull CirclePageIndicator indicator, @NonNull AdViewPager vpLoop) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.vpLoop = vpLoop;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomDetailAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomDetailAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, the view is attached through
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_detail_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomDetailAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The indicator is looked up first, so a layout missing both ids reports only indicator.
      id = R.id.indicator;
      CirclePageIndicator indicator = (CirclePageIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.vp_loop;
      AdViewPager vpLoop = (AdViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpLoop == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView, and the constructor stores the two found
      // children alongside it.
      return new ItemCustomDetailAdBinding((CardView) rootView, indicator, vpLoop);
    }
    // Reached after a break, naming whichever of the two ids failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
