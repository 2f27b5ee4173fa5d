/*
 * Binds the layout_skin_record_title tree: a LinearLayout root with one TextView, id tv_title,
 * kept in a public final field. Both inflate overloads create that layout and pass it to bind.
 * bind also accepts a view inflated elsewhere, provided it has a LinearLayout root and a TextView
 * child with that id.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutSolteVikTitleBinding implements ViewBinding {
  private final LinearLayout root;

  public final TextView tvTitle;

  private LayoutSolteVikTitleBinding(LinearLayout root, TextView tvTitle) {
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static LayoutSolteVikTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSolteVikTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates layout_skin_record_title without attaching. With attachToParent true, the root is
    // added by addView below, so parent must be non-null.
    View root = inflater.inflate(R.layout.layout_skin_record_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSolteVikTitleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once tv_title is found. A different root type throws
      // ClassCastException instead of the missing-id exception.
      return new LayoutSolteVikTitleBinding((LinearLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
