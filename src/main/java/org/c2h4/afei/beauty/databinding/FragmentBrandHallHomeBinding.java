/*
 * Gives typed access to fragment_brand_hall_home, a layout that is one RecyclerView at its root.
 * Both inflate overloads end in bind, which does no child lookups and so can never report a
 * missing ID.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.c2h4.afei.beauty.R;

public final class FragmentBrandHallHomeBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentBrandHallHomeBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandHallHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandHallHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_brand_hall_home, parent, false);
    // Inflation never attaches, and addView is called on parent directly, so parent must be
    // non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandHallHomeBinding bind(@NonNull View rootView) {
    // Rejects null up front, because casting null would not fail and the binding would otherwise
    // carry a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The RecyclerView is the root itself; the same reference fills both constructor arguments.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentBrandHallHomeBinding((RecyclerView) rootView, recyclerView);
  }
}
