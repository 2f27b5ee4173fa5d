/*
 * Binds the fragment_special_answer layout, a ConstraintLayout root holding one InnerRecyclerView.
 * Both inflate overloads end in bind, which finds that single child and builds the binding around
 * it.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.medicalcosmemodule.weight.InnerRecyclerView;

public final class FragmentSpecialAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InnerRecyclerView rvContainer;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private FragmentSpecialAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull InnerRecyclerView rvContainer) {
    this.rootView = rootView;
    this.rvContainer = rvContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so that attaching happens only through the explicit
    // addView below. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_special_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_container is the only required id, so any exception thrown here always names it.
      id = R.id.rv_container;
      InnerRecyclerView rvContainer = (InnerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      // Casts the root, which throws ClassCastException if the layout's top-level view is not a
      // ConstraintLayout.
      return new FragmentSpecialAnswerBinding((ConstraintLayout) rootView, rvContainer);
    }
    // Reached only after a break, when id still holds rv_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
