/*
 * Binds skin_help_dialog_layout to typed fields for its group container and two text views. bind
 * looks up ll_group, tv_know and tv_look under the given root in that order. It throws
 * NullPointerException naming the first absent one. inflate creates the tree and then delegates to
 * bind.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class SkinHelpDialogLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llGroup;

  /**
   * tvKnow and tvLook share the TextView type, so reordering them in the constructor call would
   * still compile but bind each field to the other view.
   */
  public final TextView tvKnow;

  public final TextView tvLook;

  private SkinHelpDialogLayoutBinding(LinearLayout rootView,
      LinearLayout llGroup, TextView tvKnow, TextView tvLook) {
    this.rootView = rootView;
    this.llGroup = llGroup;
    this.tvKnow = tvKnow;
    this.tvLook = tvLook;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SkinHelpDialogLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SkinHelpDialogLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root for bind; the parent, when given, only
    // supplies layout params until addView runs.
    View root = inflater.inflate(R.layout.skin_help_dialog_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SkinHelpDialogLayoutBinding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even with all three children
      // present.
      return new SkinHelpDialogLayoutBinding((LinearLayout) rootView, llGroup, tvKnow, tvLook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
