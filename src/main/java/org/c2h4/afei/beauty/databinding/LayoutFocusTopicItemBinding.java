/*
 * Gives typed access to layout_focus_topic_item: a RelativeLayout root with a LinearLayout
 * container and two TextViews, num and title. inflate builds the views and calls bind. bind finds
 * ll_container, tv_num and tv_title in that order and wraps them with the root, so a caller gets
 * either a complete binding or an exception.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutFocusTopicItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView title;

  private LayoutFocusTopicItemBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout container, @NonNull TextView num, @NonNull TextView title) {
    this.root = root;
    this.container = container;
    this.num = num;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutFocusTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFocusTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_focus_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ll_container and tv_title are ids also used by other bindings here. Each lookup is scoped to
   * the given root, so the same id in another layout's tree does not interfere.
   */
  @NonNull
  public static LayoutFocusTopicItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ll_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // With container, num and title all found, the root is cast to RelativeLayout; a root of
      // another type throws ClassCastException here.
      return new LayoutFocusTopicItemBinding((RelativeLayout) rootView, container, num, title);
    }
    // id still holds the id of the lookup that broke out, and getResourceName turns it into the
    // readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
