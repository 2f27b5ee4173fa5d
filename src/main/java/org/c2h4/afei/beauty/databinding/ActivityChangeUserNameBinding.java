/*
 * Binds the activity_change_user_name view tree, rooted at a LinearLayout, to six typed fields: a
 * confirm TextView, an ImageButton, a Toolbar, an EditText, an ImageView and a RelativeLayout.
 * Both inflate overloads create the tree and then call bind. bind finds each child in a fixed
 * order and returns a binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first absent id, so the fields of any binding that exists are
 * all non-null.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class ActivityChangeUserNameBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns. It is cast to LinearLayout in bind and not looked up
   * as a child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeNameConfirm;

  @NonNull
  public final ImageButton changeUsernameIbBack;

  @NonNull
  public final Toolbar changeUsernameToolbar;

  @NonNull
  public final EditText etCgUsername;

  @NonNull
  public final ImageView ivClearEtname;

  @NonNull
  public final RelativeLayout rlMyrecords;

  /**
   * Private, so bind is the only caller. Each parameter has a distinct type here, so a misordered
   * argument in bind would fail to compile rather than bind the wrong view.
   */
  private ActivityChangeUserNameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeNameConfirm, @NonNull ImageButton changeUsernameIbBack,
      @NonNull Toolbar changeUsernameToolbar, @NonNull EditText etCgUsername,
      @NonNull ImageView ivClearEtname, @NonNull RelativeLayout rlMyrecords) {
    this.rootView = rootView;
    this.changeNameConfirm = changeNameConfirm;
    this.changeUsernameIbBack = changeUsernameIbBack;
    this.changeUsernameToolbar = changeUsernameToolbar;
    this.etCgUsername = etCgUsername;
    this.ivClearEtname = ivClearEtname;
    this.rlMyrecords = rlMyrecords;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root has no container layout params and
    // the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. When attachToParent is true, the next line attaches the root
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_user_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the root stays attached to parent even
    // though this method throws.
    return bind(root);
  }

  @NonNull
  public static ActivityChangeUserNameBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Checks run top to bottom and stop at the first null. If change_name_confirm and
      // rl_myrecords were both missing, only change_name_confirm would be named.
      id = R.id.change_name_confirm;
      TextView changeNameConfirm = ViewBindings.findChildViewById(rootView, id);
      if (changeNameConfirm == null) {
        break missingId;
      }

      id = R.id.change_username_ib_back;
      ImageButton changeUsernameIbBack = ViewBindings.findChildViewById(rootView, id);
      if (changeUsernameIbBack == null) {
        break missingId;
      }

      id = R.id.change_username_toolbar;
      Toolbar changeUsernameToolbar = ViewBindings.findChildViewById(rootView, id);
      if (changeUsernameToolbar == null) {
        break missingId;
      }

      id = R.id.et_cg_username;
      EditText etCgUsername = ViewBindings.findChildViewById(rootView, id);
      if (etCgUsername == null) {
        break missingId;
      }

      id = R.id.iv_clear_etname;
      ImageView ivClearEtname = ViewBindings.findChildViewById(rootView, id);
      if (ivClearEtname == null) {
        break missingId;
      }

      id = R.id.rl_myrecords;
      RelativeLayout rlMyrecords = ViewBindings.findChildViewById(rootView, id);
      if (rlMyrecords == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded. The cast throws ClassCastException, not the
      // missing-view error, if the layout's root is not a LinearLayout.
      return new ActivityChangeUserNameBinding((LinearLayout) rootView, changeNameConfirm,
          changeUsernameIbBack, changeUsernameToolbar, etCgUsername, ivClearEtname, rlMyrecords);
    }
    // Reached only through a break, when id still holds the failed lookup. getResourceName turns
    // it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
