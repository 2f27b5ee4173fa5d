/*
 * Gives typed access to the activity_brand_used_product layout, whose root is a LinearLayout and
 * which has a single required child, a RecyclerView with id rv_container. Both inflate overloads
 * end in bind, which either returns a binding holding that list or throws a NullPointerException
 * naming the missing id.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class ActivityBrandUsedProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView containerList;

  private ActivityBrandUsedProductBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView containerList) {
    this.rootView = rootView;
    this.containerList = containerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandUsedProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandUsedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the parent only supplies layout parameters. attachToParent true
    // therefore requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_brand_used_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandUsedProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This one lookup is the only check. If it fails, id still holds R.id.rv_container and that
      // name is reported.
      id = R.id.rv_container;
      RecyclerView containerList = ViewBindings.findChildViewById(rootView, id);
      if (containerList == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after the child is found. A root of another type fails
      // here with a ClassCastException.
      return new ActivityBrandUsedProductBinding((LinearLayout) rootView, containerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
