/*
 * Binds the layout_new_custom_option_bar tree, whose root is a FrameLayout, exposing a
 * HorizontalScrollView hs and a LinearLayout bar. bind looks up hs first and then ll_bar, and
 * throws a NullPointerException naming the first one it cannot find.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutNewCustomOptionBarBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final LinearLayout bar;

  public final HorizontalScrollView hs;

  /**
   * Parameters come in lookup order (hs, then bar), while the fields declare bar first. Keep the
   * call in bind matching this parameter order.
   */
  private LayoutNewCustomOptionBarBinding(FrameLayout rootView, HorizontalScrollView hs,
      LinearLayout bar) {
    this.rootView = rootView;
    this.bar = bar;
    this.hs = hs;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutNewCustomOptionBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutNewCustomOptionBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_new_custom_option_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutNewCustomOptionBarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.hs;
      HorizontalScrollView hs = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (hs == null) {
        break missingId;
      }

      id = R.ViewIds.ll_bar;
      LinearLayout bar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, unlike the ConstraintLayout roots of the sibling
      // bindings, so the layout must keep a FrameLayout root or this cast throws
      // ClassCastException.
      return new LayoutNewCustomOptionBarBinding((FrameLayout) rootView, hs, bar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
