/*
 * Binds a LinearLayout-rooted dialog layout that holds a WheelView, a plain divider View and two
 * TextViews into final fields. inflate inflates the layout and passes the root to bind. bind
 * verifies each child before calling the private constructor, so every field of a built instance
 * is non-null. The order in which bind looks views up differs from the constructor's parameter
 * order.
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
import org.c2h4.afei.beauty.widgets.WheelView;

public final class ViewDialogWheelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a view of any class that carries the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvWheelDialogLeft;

  @NonNull
  public final TextView tvWheelDialogRight;

  @NonNull
  public final WheelView wheelViewDialog;

  /**
   * The parameter order is divider, left, right, then wheel. bind matches it when building the
   * instance, even though its lookups run in a different order.
   */
  private ViewDialogWheelBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView tvWheelDialogLeft, @NonNull TextView tvWheelDialogRight,
      @NonNull WheelView wheelViewDialog) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvWheelDialogLeft = tvWheelDialogLeft;
    this.tvWheelDialogRight = tvWheelDialogRight;
    this.wheelViewDialog = wheelViewDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root; attaching is left to the explicit addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_dialog_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogWheelBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // The WheelView is looked up first, ahead of the constructor's first argument. So if both
    // WheelView_dialog and divider are missing, the exception names WheelView_dialog.
    missingId: {
      id = R.id.WheelView_dialog;
      WheelView wheelViewDialog = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewDialog == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_wheel_dialog_left;
      TextView tvWheelDialogLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelDialogLeft == null) {
        break missingId;
      }

      id = R.id.tv_wheel_dialog_right;
      TextView tvWheelDialogRight = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelDialogRight == null) {
        break missingId;
      }

      // Arguments are reordered here to fit the constructor. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ViewDialogWheelBinding((LinearLayout) rootView, divider, tvWheelDialogLeft,
          tvWheelDialogRight, wheelViewDialog);
    }
    // The message uses the resource name of the id assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
