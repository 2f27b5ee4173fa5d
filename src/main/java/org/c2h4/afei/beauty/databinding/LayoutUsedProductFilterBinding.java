/*
 * Binds the layout layout_used_product_filter, whose root is a RelativeLayout, to fields for a
 * line image, the root itself and a filter label. inflate feeds bind, which resolves the two
 * children by ID and throws, naming the first one it cannot find.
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

public final class LayoutUsedProductFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView lineImage;

  /**
   * Same object as the private root; bind fills both from the one rootView.
   */
  @NonNull
  public final RelativeLayout filterLayout;

  @NonNull
  public final TextView filterText;

  private LayoutUsedProductFilterBinding(@NonNull RelativeLayout root,
      @NonNull ImageView lineImage, @NonNull RelativeLayout filterLayout,
      @NonNull TextView filterText) {
    this.root = root;
    this.lineImage = lineImage;
    this.filterLayout = filterLayout;
    this.filterText = filterText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutUsedProductFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUsedProductFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout parameters; attaching happens below, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_used_product_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUsedProductFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_line;
      ImageView lineImage = ViewBindings.findChildViewById(rootView, id);
      if (lineImage == null) {
        break missingId;
      }

      // The filter layout is the root view itself, so it is taken by cast rather than searched for
      // among the children. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout filterLayout = (RelativeLayout) rootView;
      id = R.id.tv_filter;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      return new LayoutUsedProductFilterBinding((RelativeLayout) rootView, lineImage, filterLayout,
          filterText);
    }
    // id still holds the ID of the failed lookup, for example R.id.tv_filter when only the label
    // is absent, and it is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
