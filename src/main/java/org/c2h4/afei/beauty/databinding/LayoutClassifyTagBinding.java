/*
 * Holds references to the views of the layout_classify_tag layout: a ConstraintLayout root
 * containing a LinearLayout and a RecyclerView. Both inflate overloads end in bind, which looks up
 * the two children by id in a fixed order. bind either returns a holder with both fields set or
 * throws with the name of the first id that is absent.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutClassifyTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llEditTag;

  @NonNull
  public final RecyclerView tagRecycleView;

  private LayoutClassifyTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llEditTag, @NonNull RecyclerView tagRecycleView) {
    this.rootView = rootView;
    this.llEditTag = llEditTag;
    this.tagRecycleView = tagRecycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassifyTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassifyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only shapes layout params. With attachToParent true the view
    // is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_classify_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassifyTagBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break reaches the error with the missing id.
    // ll_edit_tag is checked before tag_recycle_view, so if both are missing the message names
    // ll_edit_tag.
    missingId: {
      id = R.id.ll_edit_tag;
      LinearLayout llEditTag = ViewBindings.findChildViewById(rootView, id);
      if (llEditTag == null) {
        break missingId;
      }

      id = R.id.tag_recycle_view;
      RecyclerView tagRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (tagRecycleView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException instead.
      return new LayoutClassifyTagBinding((ConstraintLayout) rootView, llEditTag, tagRecycleView);
    }
    // getResourceName expands the int id to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
