/*
 * Binds the layout_new_custom_medical tree: its root ConstraintLayout plus the child with ID
 * medical, which is wrapped in a nested LayoutNewCustomMedicalItemBinding. Both inflate overloads
 * build the tree and pass it to bind. Any missing view, here or inside the nested item, ends
 * construction with a NullPointerException.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutNewCustomMedicalBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LayoutNewCustomMedicalItemBinding medical;

  private LayoutNewCustomMedicalBinding(ConstraintLayout rootView,
      LayoutNewCustomMedicalItemBinding medical) {
    this.rootView = rootView;
    this.medical = medical;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutNewCustomMedicalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutNewCustomMedicalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root for bind to use. The parent must
    // be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_new_custom_medical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutNewCustomMedicalBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.medical;
      View medical = ViewBindings.findChildViewById(rootView, id);
      if (medical == null) {
        break missingId;
      }
      // The nested bind checks iv_cover, tv_content and tv_title under medical. If one is absent
      // it throws its own exception, naming that inner ID.
      LayoutNewCustomMedicalItemBinding binding_medical = LayoutNewCustomMedicalItemBinding.bind(medical);

      return new LayoutNewCustomMedicalBinding((ConstraintLayout) rootView, binding_medical);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
