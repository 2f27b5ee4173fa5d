/*
 * Binds the activity_product_statis_detail layout. It requires a LinearLayout root that contains a
 * RecyclerView with id rv_container. inflate creates the root and passes it to bind, which returns
 * the binding or throws NullPointerException naming rv_container.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class ActivityProductStatisDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvContainer;

  private ActivityProductStatisDetailBinding(LinearLayout rootView,
      RecyclerView rvContainer) {
    this.rootView = rootView;
    this.rvContainer = rvContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityProductStatisDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityProductStatisDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_product_statis_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityProductStatisDetailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rv_container;
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though the
      // lookup succeeded.
      return new ActivityProductStatisDetailBinding((LinearLayout) rootView, rvContainer);
    }
    // Only rv_container can reach this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
