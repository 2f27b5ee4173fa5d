/*
 * Binds the fragment_special_article layout, whose shape matches the special-answer binding: a
 * ConstraintLayout root with a single InnerRecyclerView. inflate builds the tree and delegates to
 * bind, and bind either returns a complete binding or throws.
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

public final class FragmentSpecialArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InnerRecyclerView rvContainer;

  /**
   * Private, so only bind can create instances.
   */
  private FragmentSpecialArticleBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentSpecialArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so that it does not attach the view. When attachToParent is
    // true, attaching is done by addView, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_special_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialArticleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single lookup. If no descendant carries rv_container, the break skips straight to the
      // exception.
      id = R.id.rv_container;
      InnerRecyclerView rvContainer = (InnerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      // The root cast and the InnerRecyclerView cast both depend on the layout declaring those
      // exact types.
      return new FragmentSpecialArticleBinding((ConstraintLayout) rootView, rvContainer);
    }
    // Converts the numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
