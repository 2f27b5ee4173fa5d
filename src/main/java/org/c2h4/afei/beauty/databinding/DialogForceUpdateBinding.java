/*
 * Pairs the RelativeLayout root of the dialog_force_update layout with its one required text view.
 * inflate creates the tree and bind checks for tv_force_update, throwing with that id's name if it
 * is absent. The layout field and getRoot() return the same object.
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

public final class DialogForceUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView tvForceUpdate;

  private DialogForceUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout, @NonNull TextView tvForceUpdate) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvForceUpdate = tvForceUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_force_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForceUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before id is first set; this still compiles because the only break follows
      // the assignment below, so id is always set when the code after the block reads it.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.tv_force_update;
      TextView tvForceUpdate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvForceUpdate == null) {
        break missingId;
      }

      // The same RelativeLayout fills both the root slot and the layout slot.
      return new DialogForceUpdateBinding(layout, layout, tvForceUpdate);
    }
    // The only id that can reach this line is tv_force_update.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
