/*
 * Holds the views of layout_flash_ads: a FrameLayout root, a close ImageView, a RelativeLayout
 * item container, and a SelectableRoundedImageView from the app's widgets package. The inflate
 * overloads build the tree and delegate to bind. bind looks up the three children in the order
 * close, item, iv_image and returns the binding, or throws naming the first id it cannot find.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.SelectableRoundedImageView;

public final class LayoutFlashAdsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RelativeLayout itemContainer;

  /**
   * The type is the app's own widget class, so the layout must declare iv_image with that class or
   * a subclass for the typed assignment in bind to succeed.
   */
  @NonNull
  public final SelectableRoundedImageView image;

  private LayoutFlashAdsBinding(@NonNull FrameLayout root, @NonNull ImageView closeButton,
      @NonNull RelativeLayout itemContainer, @NonNull SelectableRoundedImageView image) {
    this.root = root;
    this.closeButton = closeButton;
    this.itemContainer = itemContainer;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutFlashAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlashAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true. It is attached only by
    // addView below, which dereferences parent.
    View root = inflater.inflate(R.layout.layout_flash_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlashAdsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.item;
      RelativeLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.iv_image;
      SelectableRoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type makes this cast throw
      // ClassCastException after all three children were found.
      return new LayoutFlashAdsBinding((FrameLayout) rootView, closeButton, itemContainer, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
