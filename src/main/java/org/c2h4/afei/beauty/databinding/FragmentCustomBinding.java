/*
 * Binds fragment_custom: a SpringBackLayout root wrapping one RecyclerView found under
 * rv_container. bind reuses the root as springBackLayout and looks up the list. Only a missing
 * rv_container can trigger the missing-ID exception.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ldt.springback.view.SpringBackLayout;

import org.c2h4.afei.beauty.R;

public final class FragmentCustomBinding implements ViewBinding {
  @NonNull
  private final SpringBackLayout rootView;

  /**
   * The same object as the private root, exposed under its own name.
   */
  @NonNull
  public final SpringBackLayout springBackLayout;

  /**
   * Named recyclerView but located by the ID rv_container.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCustomBinding(@NonNull SpringBackLayout rootView,
      @NonNull SpringBackLayout springBackLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.springBackLayout = springBackLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SpringBackLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the exception below.
    int id;
    missingId: {
      // The root is the SpringBackLayout itself, so a root of another class throws
      // ClassCastException here, before any lookup. id is still unassigned at this point; it
      // compiles because every break follows an assignment.
      SpringBackLayout springBackLayout = (SpringBackLayout) rootView;

      id = R.id.rv_container;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView fills both the private root and springBackLayout, so the two are one object.
      return new FragmentCustomBinding((SpringBackLayout) rootView, springBackLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
