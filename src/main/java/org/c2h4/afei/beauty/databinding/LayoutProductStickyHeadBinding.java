/*
 * Binds layout_product_sticky_head, a LinearLayout root holding five containers, and wraps each
 * container in its own child binding instead of exposing a raw view. bind finds each container in
 * the root and binds it at once. all_container, rest_container and same_skin_container go through
 * LayoutProductStickyHeadItemBinding; all_skin_container and star_container go through
 * LayoutProductStickyHeadAnotherItemBinding. Each child binding searches only inside its own
 * container, so the iv_line and tv_filter IDs repeated across all five resolve to five separate
 * pairs of views.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutProductStickyHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child binding rather than a view: its getRoot gives the container, and its fields give that
   * container's ivLine and tvFilter.
   */
  @NonNull
  public final LayoutProductStickyHeadItemBinding allContainer;

  @NonNull
  public final LayoutProductStickyHeadAnotherItemBinding allSkinContainer;

  @NonNull
  public final LayoutProductStickyHeadItemBinding restContainer;

  @NonNull
  public final LayoutProductStickyHeadItemBinding sameSkinContainer;

  @NonNull
  public final LayoutProductStickyHeadAnotherItemBinding starContainer;

  /**
   * allContainer, restContainer and sameSkinContainer share one type, so exchanging them in a call
   * would compile silently. The argument order must match the fields.
   */
  private LayoutProductStickyHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutProductStickyHeadItemBinding allContainer,
      @NonNull LayoutProductStickyHeadAnotherItemBinding allSkinContainer,
      @NonNull LayoutProductStickyHeadItemBinding restContainer,
      @NonNull LayoutProductStickyHeadItemBinding sameSkinContainer,
      @NonNull LayoutProductStickyHeadAnotherItemBinding starContainer) {
    this.rootView = rootView;
    this.allContainer = allContainer;
    this.allSkinContainer = allSkinContainer;
    this.restContainer = restContainer;
    this.sameSkinContainer = sameSkinContainer;
    this.starContainer = starContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductStickyHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductStickyHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. The root is attached separately below, so bind
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.layout_product_sticky_head, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductStickyHeadBinding bind(@NonNull View rootView) {
    // The first missing child view ends the lookup and is reported by its ID.
    int id;
    // The labeled block catches only missing containers. A container that is present but lacks
    // iv_line or tv_filter makes the child bind throw its own NullPointerException, which leaves
    // this method directly and names the inner ID.
    missingId: {
      id = R.id.all_container;
      View allContainer = ViewBindings.findChildViewById(rootView, id);
      if (allContainer == null) {
        break missingId;
      }
      // Bound right after its null check, so all_container's children are verified before
      // all_skin_container is even looked up.
      LayoutProductStickyHeadItemBinding binding_allContainer = LayoutProductStickyHeadItemBinding.bind(allContainer);

      id = R.id.all_skin_container;
      View allSkinContainer = ViewBindings.findChildViewById(rootView, id);
      if (allSkinContainer == null) {
        break missingId;
      }
      // This container uses the other item class. Both item classes cast their root to
      // RelativeLayout, so this container must be one too.
      LayoutProductStickyHeadAnotherItemBinding binding_allSkinContainer = LayoutProductStickyHeadAnotherItemBinding.bind(allSkinContainer);

      id = R.id.rest_container;
      View restContainer = ViewBindings.findChildViewById(rootView, id);
      if (restContainer == null) {
        break missingId;
      }
      LayoutProductStickyHeadItemBinding binding_restContainer = LayoutProductStickyHeadItemBinding.bind(restContainer);

      id = R.id.same_skin_container;
      View sameSkinContainer = ViewBindings.findChildViewById(rootView, id);
      if (sameSkinContainer == null) {
        break missingId;
      }
      LayoutProductStickyHeadItemBinding binding_sameSkinContainer = LayoutProductStickyHeadItemBinding.bind(sameSkinContainer);

      id = R.id.star_container;
      View starContainer = ViewBindings.findChildViewById(rootView, id);
      if (starContainer == null) {
        break missingId;
      }
      LayoutProductStickyHeadAnotherItemBinding binding_starContainer = LayoutProductStickyHeadAnotherItemBinding.bind(starContainer);

      return new LayoutProductStickyHeadBinding((LinearLayout) rootView,
          binding_allContainer,
          binding_allSkinContainer,
          binding_restContainer,
          binding_sameSkinContainer,
          binding_starContainer);
    }
    // Example: if same_skin_container is absent, the first three containers are found and bound,
    // and id ends at R.id.same_skin_container, which is the name reported. star_container is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
