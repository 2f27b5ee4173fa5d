/*
 * Wraps an inflated search-hot layout whose top view is a FrameLayout and exposes its single
 * required child, a FlexBoxLayoutMaxLines with id tagGroup. Both inflate overloads create the view
 * tree and pass its root to bind. bind looks up the child and either builds the binding or throws
 * a NullPointerException naming the missing id. The fields are final and set only in the private
 * constructor, so a binding keeps the views found at bind time.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.searchmodule.widget.FlexBoxLayoutMaxLines;

public final class LayoutSearchHotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FlexBoxLayoutMaxLines tagGroup;

  private LayoutSearchHotBinding(@NonNull FrameLayout root,
      @NonNull FlexBoxLayoutMaxLines tagGroup) {
    this.root = root;
    this.tagGroup = tagGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build matching layout params; attachToRoot stays
    // false and the view is added below instead, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchHotBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.tagGroup;
      // A null result means no view under rootView has this id; a view with this id but of another
      // type fails the cast with ClassCastException instead.
      FlexBoxLayoutMaxLines tagGroup = (FlexBoxLayoutMaxLines) ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a FrameLayout.
      return new LayoutSearchHotBinding((FrameLayout) rootView, tagGroup);
    }
    // Reached only through the break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
