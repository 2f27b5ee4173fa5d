/*
 * Binds the fragment_search_all layout: a RelativeLayout root holding a GifImageView iv_holder, a
 * RelativeLayout rl_empty and a RecyclerView rv_container. inflate creates the tree and hands the
 * root to bind. bind looks up the three children in that order and, once all are found, calls the
 * private constructor. Otherwise it throws, naming the first id not found.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentSearchAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GifImageView ivHolder;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RecyclerView rvContainer;

  private FragmentSearchAllBinding(@NonNull RelativeLayout rootView,
      @NonNull GifImageView ivHolder, @NonNull RelativeLayout rlEmpty,
      @NonNull RecyclerView rvContainer) {
    this.rootView = rootView;
    this.ivHolder = ivHolder;
    this.rlEmpty = rlEmpty;
    this.rvContainer = rvContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the return value is the layout root. When attachToParent is true it is
    // added to parent afterwards, which throws on a null parent.
    View root = inflater.inflate(R.layout.fragment_search_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchAllBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for the error: if iv_holder is found and both rl_empty and rv_container are
      // missing, only rl_empty is reported.
      id = R.ViewIds.iv_holder;
      GifImageView ivHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivHolder == null) {
        break missingId;
      }

      id = R.ViewIds.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.ViewIds.rv_container;
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to pass.
      return new FragmentSearchAllBinding((RelativeLayout) rootView, ivHolder, rlEmpty,
          rvContainer);
    }
    // Turns the id recorded at the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
