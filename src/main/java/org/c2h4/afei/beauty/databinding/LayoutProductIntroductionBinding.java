/*
 * Binds a LinearLayout root with an ImageView and two TextViews, looked up under image, tv_name
 * and tv_name_en. inflate builds the tree and defers to bind, which checks the three ids in that
 * order and returns a binding only when all are found.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutProductIntroductionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView image;

  public final TextView name;

  public final TextView nameEn;

  private LayoutProductIntroductionBinding(LinearLayout rootView,
      ImageView image, TextView name, TextView nameEn) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.nameEn = nameEn;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutProductIntroductionBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not applied against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  public static LayoutProductIntroductionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_product_introduction, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must not be null then, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutProductIntroductionBinding bind(View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_name_en;
      TextView nameEn = ViewBindings.findChildViewById(rootView, id);
      if (nameEn == null) {
        break missingId;
      }

      return new LayoutProductIntroductionBinding((LinearLayout) rootView, image, name, nameEn);
    }
    // Example: if only tv_name_en is absent, the first two lookups succeed, id keeps
    // R.id.tv_name_en, and the message ends with id/tv_name_en.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
