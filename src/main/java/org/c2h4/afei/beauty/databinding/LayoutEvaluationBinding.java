/*
 * Binds layout_evaluation, a LinearLayout root holding a RecyclerView for the list container. The
 * inflate overloads inflate the layout and call bind. bind checks that the RecyclerView is present
 * and returns the holder; otherwise it throws, naming the missing id.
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

public final class LayoutEvaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView doyenContainer;

  private LayoutEvaluationBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView doyenContainer) {
    this.root = root;
    this.doyenContainer = doyenContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The root comes back unattached, and without a parent
    // its own layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEvaluationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.rv_doyen_container;
      // If rootView is not a ViewGroup, this search finds nothing, and bind reports
      // rv_doyen_container as missing.
      RecyclerView doyenContainer = ViewBindings.findChildViewById(rootView, id);
      if (doyenContainer == null) {
        break missingId;
      }

      return new LayoutEvaluationBinding((LinearLayout) rootView, doyenContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
