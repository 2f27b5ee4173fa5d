/*
 * Holds direct references to the views of the layout_insert_ads_item layout: a
 * SelectableRoundedImageView banner between two plain views, all under a LinearLayout root.
 * inflate builds the tree and passes it to bind, which checks the three ids in order and throws if
 * any is missing, so a returned instance always has every field set.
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
import org.c2h4.afei.beauty.widgets.SelectableRoundedImageView;

public final class LayoutInsertAdsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectableRoundedImageView imageBanner;

  @NonNull
  public final View leftSpace;

  @NonNull
  public final View rightSpace;

  private LayoutInsertAdsItemBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableRoundedImageView imageBanner, @NonNull View leftSpace,
      @NonNull View rightSpace) {
    this.rootView = rootView;
    this.imageBanner = imageBanner;
    this.leftSpace = leftSpace;
    this.rightSpace = rightSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInsertAdsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInsertAdsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_insert_ads_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInsertAdsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.image_banner;
      // The lookup searches rootView's descendants. The assignment assumes the view with this id
      // is a SelectableRoundedImageView; a different type fails with a ClassCastException rather
      // than the missing-view error.
      SelectableRoundedImageView imageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      id = R.id.left_space;
      View leftSpace = ViewBindings.findChildViewById(rootView, id);
      if (leftSpace == null) {
        break missingId;
      }

      id = R.id.right_space;
      View rightSpace = ViewBindings.findChildViewById(rootView, id);
      if (rightSpace == null) {
        break missingId;
      }

      return new LayoutInsertAdsItemBinding((LinearLayout) rootView, imageBanner, leftSpace,
          rightSpace);
    }
    // Reached only through a break, so id names the first absent view. If image_banner exists but
    // left_space does not, the message names left_space and right_space is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
