/*
 * Binds the fragment_released layout: a RelativeLayout root with an ImageView iv_empty_view and a
 * RecyclerView recyclerview. The inflate overloads create the tree and call bind. bind looks up
 * the two children in that order and passes both, with the root, to the private constructor. If
 * either child is missing it throws, naming the first absent one.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class FragmentReleasedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmptyView;

  @NonNull
  public final RecyclerView recyclerview;

  private FragmentReleasedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEmptyView, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.ivEmptyView = ivEmptyView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReleasedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReleasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root. Attaching to parent is a
    // separate step below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_released, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReleasedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.ViewIds.iv_empty_view;
      // This is checked before recyclerview, so when both are missing the message names
      // iv_empty_view.
      ImageView ivEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyView == null) {
        break missingId;
      }

      id = R.ViewIds.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Runs only after both lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FragmentReleasedBinding((RelativeLayout) rootView, ivEmptyView, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
