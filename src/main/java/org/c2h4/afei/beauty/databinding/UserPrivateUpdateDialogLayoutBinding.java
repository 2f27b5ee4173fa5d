/*
 * Binds the three TextViews of a LinearLayout-rooted update dialog layout into final fields.
 * inflate inflates the layout and forwards the root to bind. bind checks each child in turn and
 * throws on the first one absent, so an instance exists only when every field is set.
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

public final class UserPrivateUpdateDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrivateCommit;

  @NonNull
  public final TextView tvPrivateHint;

  @NonNull
  public final TextView updateContent;

  /**
   * Private, so bind, which has already checked every view, is the only way to create an instance.
   */
  private UserPrivateUpdateDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPrivateCommit, @NonNull TextView tvPrivateHint,
      @NonNull TextView updateContent) {
    this.rootView = rootView;
    this.tvPrivateCommit = tvPrivateCommit;
    this.tvPrivateHint = tvPrivateHint;
    this.updateContent = updateContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPrivateUpdateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root receives no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPrivateUpdateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; the addView below attaches it
    // only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.user_private_update_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPrivateUpdateDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // If tv_private_commit is absent, the very first lookup fails, id stays
    // R.id.tv_private_commit, and no later lookup runs.
    missingId: {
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

      id = R.id.update_content;
      TextView updateContent = ViewBindings.findChildViewById(rootView, id);
      if (updateContent == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new UserPrivateUpdateDialogLayoutBinding((LinearLayout) rootView, tvPrivateCommit,
          tvPrivateHint, updateContent);
    }
    // getResourceName converts the numeric id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
