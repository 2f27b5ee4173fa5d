/*
 * Binds a topic list item whose RelativeLayout root holds a click area and two TextViews. inflate
 * builds the tree and calls bind, which looks up click_container, tv_discuss and tv_title in that
 * order. The first missing child stops the lookups and is named in a thrown NullPointerException;
 * the binding is built only when all three are found.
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

public final class LayoutSearchTopicItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Held as a plain View, so any view class may carry the click_container id.
   */
  @NonNull
  public final View clickContainer;

  @NonNull
  public final TextView discuss;

  @NonNull
  public final TextView title;

  private LayoutSearchTopicItemBinding(@NonNull RelativeLayout root,
      @NonNull View clickContainer, @NonNull TextView discuss, @NonNull TextView title) {
    this.root = root;
    this.clickContainer = clickContainer;
    this.discuss = discuss;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutSearchTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching happens afterwards on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_search_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchTopicItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.click_container;
      // No cast is applied, so only a missing view can stop the binding at this step.
      View clickContainer = ViewBindings.findChildViewById(rootView, id);
      if (clickContainer == null) {
        break missingId;
      }

      id = R.id.tv_discuss;
      // The TextView casts here and below fail with ClassCastException if the view with the id is
      // another type.
      TextView discuss = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discuss == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a RelativeLayout.
      return new LayoutSearchTopicItemBinding((RelativeLayout) rootView, clickContainer, discuss,
          title);
    }
    // For example, with click_container present but tv_discuss and tv_title absent, the second
    // check breaks and the message names tv_discuss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
