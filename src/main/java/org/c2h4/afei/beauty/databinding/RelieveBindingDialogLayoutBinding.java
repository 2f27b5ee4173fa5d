/*
 * Binds the relieve_binding_dialog_layout, a LinearLayout root holding a LinearLayout and five
 * TextViews, to final fields. inflate builds the tree and calls bind. bind looks up ll_bottom and
 * then each TextView in field order, and throws a NullPointerException naming the first absent id
 * instead of returning a partial binding.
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

public final class RelieveBindingDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  /**
   * Bound to the id tv_commit_konw, spelled this way in both the field and the id, separately from
   * tv_commit.
   */
  @NonNull
  public final TextView tvCommitKonw;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogTitle;

  private RelieveBindingDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull TextView tvCancel, @NonNull TextView tvCommit,
      @NonNull TextView tvCommitKonw, @NonNull TextView tvDialogContent,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
    this.tvCommitKonw = tvCommitKonw;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, a type that the cast in bind ensures for every
    // instance.
    return rootView;
  }

  @NonNull
  public static RelieveBindingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelieveBindingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned root is the dialog layout's own LinearLayout.
    // When parent is non-null, the root's LayoutParams are still generated from its layout
    // attributes.
    View root = inflater.inflate(R.layout.relieve_binding_dialog_layout, parent, false);
    if (attachToParent) {
      // Runs before bind, so if bind then throws, the root stays in parent even though no binding
      // object is returned.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelieveBindingDialogLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_commit_konw;
      TextView tvCommitKonw = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitKonw == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout. The argument
      // order mirrors the constructor's parameters.
      return new RelieveBindingDialogLayoutBinding((LinearLayout) rootView, llBottom, tvCancel,
          tvCommit, tvCommitKonw, tvDialogContent, tvDialogTitle);
    }
    // Example: if ll_bottom, tv_cancel and tv_commit are found but tv_commit_konw is not, id holds
    // R.id.tv_commit_konw and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
