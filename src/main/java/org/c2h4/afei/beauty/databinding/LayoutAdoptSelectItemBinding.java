/*
 * Wraps the layout_adopt_select_item resource, whose RelativeLayout root holds a CircleImageView.
 * bind finds the image by id and exposes the root twice, through getRoot and through the container
 * field, so both return the same object.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;

public final class LayoutAdoptSelectItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView image;

  /**
   * Same object as rootView; it is never looked up, so it cannot be the cause of a missing-view
   * exception.
   */
  @NonNull
  public final RelativeLayout container;

  private LayoutAdoptSelectItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView image, @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.image = image;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdoptSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdoptSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_adopt_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdoptSelectItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root itself stands for container, so no lookup or null check is done; a root that is
      // not a RelativeLayout throws ClassCastException here.
      RelativeLayout container = (RelativeLayout) rootView;

      return new LayoutAdoptSelectItemBinding((RelativeLayout) rootView, image, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
