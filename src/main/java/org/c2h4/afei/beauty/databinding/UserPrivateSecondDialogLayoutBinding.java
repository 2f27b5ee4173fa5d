/*
 * Binds the three TextViews of a LinearLayout-rooted dialog layout into final fields. Callers
 * reach it through inflate, which inflates the layout and then calls bind, or through bind on a
 * view that is already inflated. bind finds all three children before building the instance, so
 * its fields are never null.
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

public final class UserPrivateSecondDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNoAgree;

  @NonNull
  public final TextView tvPrivateCommit;

  @NonNull
  public final TextView tvPrivateHint;

  /**
   * Private, so bind is the only caller, and it calls only after every view has been found.
   */
  private UserPrivateSecondDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNoAgree, @NonNull TextView tvPrivateCommit,
      @NonNull TextView tvPrivateHint) {
    this.rootView = rootView;
    this.tvNoAgree = tvNoAgree;
    this.tvPrivateCommit = tvPrivateCommit;
    this.tvPrivateHint = tvPrivateHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPrivateSecondDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPrivateSecondDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root. The manual addView below attaches
    // it only on request, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.user_private_second_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPrivateSecondDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // Lookups run in the order tv_no_agree, tv_private_commit, tv_private_hint. If only
    // tv_private_hint were absent, the first two would succeed and id would end as
    // R.id.tv_private_hint, which the exception then names.
    missingId: {
      id = R.id.tv_no_agree;
      TextView tvNoAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAgree == null) {
        break missingId;
      }

      id = R.id.tv_private_commit;
      TextView tvPrivateCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateCommit == null) {
        break missingId;
      }

      id = R.id.tv_private_hint;
      TextView tvPrivateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateHint == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout and throws ClassCastException on any other root type.
      return new UserPrivateSecondDialogLayoutBinding((LinearLayout) rootView, tvNoAgree,
          tvPrivateCommit, tvPrivateHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
