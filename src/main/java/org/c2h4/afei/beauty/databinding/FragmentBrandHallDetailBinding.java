/*
 * Gives typed access to the fragment_brand_hall_detail layout, whose root is a single
 * RecyclerView. inflate routes into bind, which casts the root and stores it as both the private
 * root and recyclerView.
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

public final class FragmentBrandHallDetailBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentBrandHallDetailBinding(@NonNull RecyclerView rootView,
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
  public static FragmentBrandHallDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandHallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_brand_hall_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandHallDetailBinding bind(@NonNull View rootView) {
    // Explicit check: casting null would succeed and leave the binding holding null, so a null
    // argument fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the recycler view, so both fields hold one object; a root of any other type
    // throws ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentBrandHallDetailBinding((RecyclerView) rootView, recyclerView);
  }
}
