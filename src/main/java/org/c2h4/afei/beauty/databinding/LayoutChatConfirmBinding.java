/*
 * Wraps the view tree of the layout_chat_confirm layout. inflate creates the tree and passes its
 * root to bind. bind finds a ShadowLayout and a content text view by id and returns them with the
 * FrameLayout root, or throws NullPointerException naming the first missing id.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.widgets.shadow.ShadowLayout;

import org.c2h4.afei.beauty.R;

public final class LayoutChatConfirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Looked up under the id named root, searched among rootView's descendants. It is therefore a
   * separate view from the FrameLayout kept in the private root field.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvContent;

  private LayoutChatConfirmBinding(@NonNull FrameLayout root,
      @NonNull ShadowLayout shadowLayout, @NonNull TextView tvContent) {
    this.root = root;
    this.shadowLayout = shadowLayout;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutChatConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the result stays the layout's root; parent, if given, only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.layout_chat_confirm, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The root id is looked up before tv_content, so when both views are missing the message names
    // root.
    missingId: {
      id = R.id.root;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The layout's top-level view must be a FrameLayout for this cast to succeed.
      return new LayoutChatConfirmBinding((FrameLayout) rootView, shadowLayout, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
