/*
 * Binds soft_layout, exposing its RelativeLayout root a second time as markLayout, alongside a
 * TextView and a TagsInputRemarkView. bind casts the root to get markLayout, then looks up
 * tv_click and tv_soft in that order. The first missing view ends the search and raises an error
 * that carries its resource name.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.TagsInputRemarkView;

public final class SoftLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as the root view, not to a separate child.
   */
  @NonNull
  public final RelativeLayout markLayout;

  @NonNull
  public final TextView clickView;

  @NonNull
  public final TagsInputRemarkView softView;

  private SoftLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout markLayout,
      @NonNull TextView clickView, @NonNull TagsInputRemarkView softView) {
    this.rootView = rootView;
    this.markLayout = markLayout;
    this.clickView = clickView;
    this.softView = softView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the returned view as the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.soft_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoftLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // markLayout needs no lookup because it is the root itself, so id is not set before this
      // step. A root that is not a RelativeLayout throws ClassCastException here, before any
      // search.
      RelativeLayout markLayout = (RelativeLayout) rootView;

      id = R.id.tv_click;
      TextView clickView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.tv_soft;
      // The view under tv_soft must be a TagsInputRemarkView, or the cast throws instead of
      // reaching the missing-view error.
      TagsInputRemarkView softView = (TagsInputRemarkView) ViewBindings.findChildViewById(rootView, id);
      if (softView == null) {
        break missingId;
      }

      return new SoftLayoutBinding((RelativeLayout) rootView, markLayout, clickView, softView);
    }
    // id still holds the last ID tried. If tv_click is absent, the message names tv_click and
    // tv_soft is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
