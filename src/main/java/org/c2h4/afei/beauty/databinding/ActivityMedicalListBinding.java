/*
 * Wraps the activity_medical_list layout, a LinearLayout root with a single RecyclerView under
 * rv_container, in a holder. inflate creates the tree and may add it to a parent; bind looks up
 * the one child and throws a NullPointerException with its resource name if it is absent.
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

public final class ActivityMedicalListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView listContainer;

  private ActivityMedicalListBinding(LinearLayout rootView,
      RecyclerView listContainer) {
    this.rootView = rootView;
    this.listContainer = listContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached root that has no layout params from a parent.
   */
  public static ActivityMedicalListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMedicalListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_medical_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMedicalListBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.ViewIds.rv_container;
      RecyclerView listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      // A root of another class fails here with a ClassCastException, since the lookup above never
      // checks the root's own type.
      return new ActivityMedicalListBinding((LinearLayout) rootView, listContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
