/*
 * Binds the layout_chat_left_dot layout, whose only bound child is a MsgDotView under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind. bind looks up that
 * one view by id and returns a holder, or throws NullPointerException naming msg_dot.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.qamodule.rv.widget.MsgDotView;

public final class LayoutChatLeftDotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed as MsgDotView; a different widget under msg_dot would make the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final MsgDotView msgDot;

  private LayoutChatLeftDotBinding(@NonNull ConstraintLayout root, @NonNull MsgDotView msgDot) {
    this.root = root;
    this.msgDot = msgDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutChatLeftDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatLeftDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root. parent only influences its layout
    // params, and the addView below attaches it when asked.
    View root = inflater.inflate(R.layout.layout_chat_left_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatLeftDotBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single lookup, the only id this block can ever report is msg_dot.
    missingId: {
      id = R.id.msg_dot;
      MsgDotView msgDot = ViewBindings.findChildViewById(rootView, id);
      if (msgDot == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutChatLeftDotBinding((ConstraintLayout) rootView, msgDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
