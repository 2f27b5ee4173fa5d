/*
 * Binds the layout_new_custom_section_close_title tree: a ConstraintLayout root with a FrameLayout
 * cover wrapper, a cover ImageView and a title TextView. bind resolves fl_cover, iv_cover and
 * tv_title in that order. It stops at the first absent ID with a NullPointerException naming it.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutNewCustomSectionCloseTitleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView cover;

  public final FrameLayout coverWrapper;

  public final TextView title;

  /**
   * coverWrapper precedes cover in the parameter list, following lookup order, while the fields
   * declare cover first. Keep the final call in bind in step with this order.
   */
  private LayoutNewCustomSectionCloseTitleBinding(ConstraintLayout rootView,
      FrameLayout coverWrapper, ImageView cover, TextView title) {
    this.rootView = rootView;
    this.cover = cover;
    this.coverWrapper = coverWrapper;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutNewCustomSectionCloseTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutNewCustomSectionCloseTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_new_custom_section_close_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutNewCustomSectionCloseTitleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.fl_cover;
      FrameLayout coverWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (coverWrapper == null) {
        break missingId;
      }

      id = R.ViewIds.iv_cover;
      ImageView cover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutNewCustomSectionCloseTitleBinding((ConstraintLayout) rootView, coverWrapper,
          cover, title);
    }
    // With fl_cover present and iv_cover absent, id is iv_cover when the block is left, so the
    // message names iv_cover rather than the wrapper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
