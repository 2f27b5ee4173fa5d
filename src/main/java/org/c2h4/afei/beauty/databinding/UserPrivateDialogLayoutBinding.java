/*
 * Binds user_private_dialog_layout, a LinearLayout root with a LinearLayout and three TextViews
 * below it. inflate builds the tree from the layout resource and hands it to bind. bind finds
 * ll_parent, tv_no_agree, tv_private_commit and tv_private_hint in that order, throws at the first
 * absent one, and only then builds an instance. Every field is final and non-null once the
 * instance exists.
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

public final class UserPrivateDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView noAgreeText;

  @NonNull
  public final TextView privateCommitText;

  @NonNull
  public final TextView privateHintText;

  private UserPrivateDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentLayout, @NonNull TextView noAgreeText,
      @NonNull TextView privateCommitText, @NonNull TextView privateHintText) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.noAgreeText = noAgreeText;
    this.privateCommitText = privateCommitText;
    this.privateHintText = privateHintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPrivateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root is returned detached
    // and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPrivateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done separately so the call returns the
    // layout's own root.
    View root = inflater.inflate(R.layout.user_private_dialog_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPrivateDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.ViewIds.ll_parent;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.ViewIds.tv_no_agree;
      TextView noAgreeText = ViewBindings.findChildViewById(rootView, id);
      if (noAgreeText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_private_commit;
      TextView privateCommitText = ViewBindings.findChildViewById(rootView, id);
      if (privateCommitText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_private_hint;
      TextView privateHintText = ViewBindings.findChildViewById(rootView, id);
      if (privateHintText == null) {
        break missingId;
      }

      return new UserPrivateDialogLayoutBinding((LinearLayout) rootView, parentLayout, noAgreeText,
          privateCommitText, privateHintText);
    }
    // Example: a missing tv_private_commit leaves id at that value, so the message names it and
    // tv_private_hint is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
