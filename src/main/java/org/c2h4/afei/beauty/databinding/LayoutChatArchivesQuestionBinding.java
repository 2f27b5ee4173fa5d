/*
 * Wraps the view tree of the layout_chat_archives_question layout. inflate creates the tree and
 * passes its root to bind. bind finds a GridLayout, a shadow title container and a title text view
 * by id and stores them with the root in a new holder. If any lookup comes back null, bind throws
 * NullPointerException with that id's resource name.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.widgets.shadow.ShadowLayout;

import org.c2h4.afei.beauty.R;

public final class LayoutChatArchivesQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Declared as GridLayout. findChildViewById's result is cast to this type when it is assigned in
   * bind, so a different widget carrying flex_layout fails there with ClassCastException.
   */
  @NonNull
  public final GridLayout flexLayout;

  @NonNull
  public final ShadowLayout slTitle;

  @NonNull
  public final TextView tvTitle;

  private LayoutChatArchivesQuestionBinding(@NonNull RelativeLayout root,
      @NonNull GridLayout flexLayout, @NonNull ShadowLayout slTitle, @NonNull TextView tvTitle) {
    this.root = root;
    this.flexLayout = flexLayout;
    this.slTitle = slTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutChatArchivesQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, giving a detached root with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatArchivesQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here even when the caller asks to attach. This keeps the returned view
    // the layout root rather than parent; the addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_chat_archives_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatArchivesQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Only a null lookup leaves this block; every lookup that succeeds falls through to the
    // return. So the throw after the block runs for the first missing view only.
    missingId: {
      id = R.id.flex_layout;
      GridLayout flexLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexLayout == null) {
        break missingId;
      }

      id = R.id.sl_title;
      ShadowLayout slTitle = ViewBindings.findChildViewById(rootView, id);
      if (slTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutChatArchivesQuestionBinding((RelativeLayout) rootView, flexLayout, slTitle,
          tvTitle);
    }
    // Builds the message from the resource name of the id recorded by the failed lookup, for
    // example the name of tv_title when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
