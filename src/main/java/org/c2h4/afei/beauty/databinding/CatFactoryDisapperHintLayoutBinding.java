/*
 * Binds cat_factory_disapper_hint_layout, whose RelativeLayout root holds a title TextView and a
 * tv_know TextView. Bind looks both up in that order and builds the binding only if both exist.
 * Inflate creates the tree, optionally attaches it, and then calls bind.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class CatFactoryDisapperHintLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView hintTitle;

  @NonNull
  public final TextView tvKnow;

  private CatFactoryDisapperHintLayoutBinding(@NonNull RelativeLayout root,
      @NonNull TextView hintTitle, @NonNull TextView tvKnow) {
    this.root = root;
    this.hintTitle = hintTitle;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout bind was given, typed narrower than the View declared by
    // ViewBinding.
    return root;
  }

  @NonNull
  public static CatFactoryDisapperHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatFactoryDisapperHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, because the inflater would otherwise
    // return parent instead of the new root.
    View root = inflater.inflate(R.layout.cat_factory_disapper_hint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatFactoryDisapperHintLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.hint_title;
      TextView hintTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintTitle == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded; rootView has to be a RelativeLayout or this cast
      // throws.
      return new CatFactoryDisapperHintLayoutBinding((RelativeLayout) rootView, hintTitle, tvKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
