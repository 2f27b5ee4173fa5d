/*
 * Wraps an inflated header layout whose root is a RelativeLayout and holds direct references to
 * its image and two text children. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up each child by id and throws as soon as one is absent, and it can also be
 * called on its own with a view inflated elsewhere. Once built the object is immutable, and
 * getRoot returns the same root that bind received.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutProductSubAssessHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameEn;

  private LayoutProductSubAssessHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView image, @NonNull TextView name, @NonNull TextView nameEn) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.nameEn = nameEn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductSubAssessHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductSubAssessHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while
    // attachToRoot stays false so the add is done explicitly below; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_product_sub_assess_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductSubAssessHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Lookups run in the order iv_image, tv_name, tv_name_en, and id always holds the one last
    // tried, so if tv_name is missing the exception names tv_name even though iv_image was found.
    missingId: {
      id = R.ViewIds.iv_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.ViewIds.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.ViewIds.tv_name_en;
      TextView nameEn = ViewBindings.findChildViewById(rootView, id);
      if (nameEn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, for example
      // when bind is handed the root of another layout.
      return new LayoutProductSubAssessHeaderBinding((RelativeLayout) rootView, image, name,
          nameEn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
