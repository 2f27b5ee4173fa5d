/*
 * Binds tag_status_delete_layout, giving direct fields for one LinearLayout and three TextViews
 * found under a LinearLayout root. The inflate methods create the views and always finish in bind,
 * and bind can also wrap a tree created elsewhere. bind searches for ll_button, tv_cancel,
 * tv_delete and tv_title in that order and stops at the first that is absent, so any instance it
 * returns has every field set.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class TagStatusDeleteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView titleText;

  private TagStatusDeleteLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull TextView cancelText,
      @NonNull TextView deleteText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.cancelText = cancelText;
    this.deleteText = deleteText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagStatusDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagStatusDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tag_status_delete_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagStatusDeleteLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.ViewIds.ll_button;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.ViewIds.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // Example: if tv_delete is absent, id still holds tv_delete when the block is left, the
      // exception names that resource, and tv_title is never looked up.
      id = R.ViewIds.tv_delete;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root of the wrong type gives
      // ClassCastException rather than the missing-view exception.
      return new TagStatusDeleteLayoutBinding((LinearLayout) rootView, buttonLayout, cancelText,
          deleteText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
