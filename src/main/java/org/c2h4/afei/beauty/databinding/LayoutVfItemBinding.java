/*
 * Binds the layout layout_vf_item, a LinearLayout root holding a text view with ID tv_vf. inflate
 * creates the tree and calls bind. bind exposes the root under two names, container and getRoot,
 * and throws, naming tv_vf, if that text view is absent.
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

public final class LayoutVfItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Same object as root; bind assigns both from rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView vfText;

  private LayoutVfItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout container,
      @NonNull TextView vfText) {
    this.root = root;
    this.container = container;
    this.vfText = vfText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutVfItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_vf_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVfItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing child is noticed.
      LinearLayout container = (LinearLayout) rootView;
      id = R.id.tv_vf;
      TextView vfText = ViewBindings.findChildViewById(rootView, id);
      if (vfText == null) {
        break missingId;
      }

      return new LayoutVfItemBinding((LinearLayout) rootView, container, vfText);
    }
    // Only R.id.tv_vf can be held in id at this point, and it is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
