/*
 * Wraps the view tree of the layout_chat_archives_advices layout. inflate builds the tree from
 * that layout and hands its root to bind. bind finds a title shadow container and two text views
 * by id and returns them in a new holder, or throws NullPointerException naming the first id it
 * could not find.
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

import org.c2h4.afei.beauty.widgets.shadow.ShadowLayout;

import org.c2h4.afei.beauty.R;

public final class LayoutChatArchivesAdvicesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ShadowLayout slTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private LayoutChatArchivesAdvicesBinding(@NonNull RelativeLayout root,
      @NonNull ShadowLayout slTitle, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.root = root;
    this.slTitle = slTitle;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutChatArchivesAdvicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatArchivesAdvicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false so the root can take layout params from parent
    // while the returned view stays the layout's own root, which bind requires.
    View root = inflater.inflate(R.layout.layout_chat_archives_advices, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatArchivesAdvicesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order sl_title, tv_content, tv_title. Only the first missing one is
    // reported, since the break skips the lookups after it.
    missingId: {
      id = R.id.sl_title;
      ShadowLayout slTitle = ViewBindings.findChildViewById(rootView, id);
      if (slTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If the layout's root is not a RelativeLayout, this cast throws ClassCastException.
      return new LayoutChatArchivesAdvicesBinding((RelativeLayout) rootView, slTitle, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
