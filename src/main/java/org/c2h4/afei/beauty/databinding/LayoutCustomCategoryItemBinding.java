/*
 * Binds layout_custom_category_item, a LinearLayout whose root doubles as the public container
 * field, plus an icon and a text view found by id. Either inflate overload inflates the layout and
 * passes the root to bind. bind resolves the icon, takes the root as container, then resolves the
 * text, building the binding only when both lookups succeed. rootView and container are always the
 * same object.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutCustomCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Not found by id: bind assigns the root itself here, so it equals rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView text;

  private LayoutCustomCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull LinearLayout container, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root the parent's layout params. The manual addView
    // means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomCategoryItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing id is reported.
    int id;
    // iv is looked up before tv_text, so if both are absent the reported id is iv.
    missingId: {
      id = R.ViewIds.iv;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // This cast runs only after iv was found. A root that is not a LinearLayout throws
      // ClassCastException here, before tv_text is looked up.
      LinearLayout container = (LinearLayout) rootView;

      id = R.ViewIds.tv_text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast again and passed both as rootView and as container, making the two fields
      // the same instance.
      return new LayoutCustomCategoryItemBinding((LinearLayout) rootView, icon, container, text);
    }
    // Example: iv found but tv_text absent leaves id at tv_text, so the message names tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
