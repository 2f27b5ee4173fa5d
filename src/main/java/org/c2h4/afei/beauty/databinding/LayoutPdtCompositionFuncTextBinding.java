/*
 * Binds the layout_pdt_composition_func_text tree, which is a LinearLayout root holding two
 * TextViews under tv_bottom and tv_top. inflate creates the tree without letting the inflater
 * attach it, adds it to the parent only when asked, and hands it to bind. bind resolves both views
 * or throws.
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

public final class LayoutPdtCompositionFuncTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottom;

  @NonNull
  public final TextView top;

  private LayoutPdtCompositionFuncTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottom, @NonNull TextView top) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdtCompositionFuncTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdtCompositionFuncTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for layout params. Because addView
    // attaches explicitly afterwards, attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_pdt_composition_func_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPdtCompositionFuncTextBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, tv_bottom and then tv_top. The first one not found breaks out of
    // the block, and its id, still held in id, is turned into a resource name for the
    // NullPointerException message. For example, if only tv_top is absent, the message names
    // tv_top.
    missingId: {
      id = R.ViewIds.tv_bottom;
      TextView bottom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.ViewIds.tv_top;
      TextView top = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      return new LayoutPdtCompositionFuncTextBinding((LinearLayout) rootView, bottom, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
