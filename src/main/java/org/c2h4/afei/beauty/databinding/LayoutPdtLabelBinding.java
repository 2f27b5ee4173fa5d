/*
 * Binds a label layout whose LinearLayout root holds a TagGroup and a title TextView, and also
 * exposes that root as container. inflate creates the root and hands it to bind. bind looks up the
 * two children in order and either builds the binding or throws, naming the first missing id.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.TagGroup;

public final class LayoutPdtLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root, so changes through container and through getRoot act on
   * one view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TagGroup tagGroup;

  @NonNull
  public final TextView title;

  private LayoutPdtLabelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TagGroup tagGroup, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.tagGroup = tagGroup;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdtLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdtLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pdt_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPdtLabelBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // container comes from casting the root, not from a lookup, so it can never be the id
      // reported as missing. A root that is not a LinearLayout throws ClassCastException here,
      // before any search.
      LinearLayout container = (LinearLayout) rootView;

      id = R.ViewIds.tagGroup;
      TagGroup tagGroup = (TagGroup) ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutPdtLabelBinding((LinearLayout) rootView, container, tagGroup, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
