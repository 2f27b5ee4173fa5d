/*
 * Binds the layout_brand_rate_top tree, exposing its FrameLayout root, a RecyclerView and a
 * TextView. inflate builds the tree and calls bind. bind finds rate_rv_container and then
 * rate_tv_name, and throws NullPointerException with the resource name of the first one missing.
 * The binding only holds view references; it sets no adapter or layout manager on the
 * RecyclerView.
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

public final class LayoutBrandRateTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rateContainer;

  @NonNull
  public final TextView rateName;

  private LayoutBrandRateTopBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rateContainer, @NonNull TextView rateName) {
    this.rootView = rootView;
    this.rateContainer = rateContainer;
    this.rateName = rateName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrandRateTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned detached, keeping only the params declared in its own
    // layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrandRateTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; addView does so when asked, and attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_brand_rate_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrandRateTopBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error names the first missing view.
    int id;
    // rate_rv_container is looked up before rate_tv_name, so a missing RecyclerView is reported
    // even if the TextView is missing too.
    missingId: {
      id = R.id.rate_rv_container;
      RecyclerView rateContainer = ViewBindings.findChildViewById(rootView, id);
      if (rateContainer == null) {
        break missingId;
      }

      id = R.id.rate_tv_name;
      TextView rateName = ViewBindings.findChildViewById(rootView, id);
      if (rateName == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast then requires the layout root to be a
      // FrameLayout.
      return new LayoutBrandRateTopBinding((FrameLayout) rootView, rateContainer, rateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
