/*
 * Binds the post_collect_complain_dialog layout, a LinearLayout root with four TextViews, to final
 * fields. inflate builds the tree and hands it to bind, which resolves tv_cancel, tv_collect,
 * tv_complain and tv_delete in that order. The first absent view stops the search and is named in
 * a NullPointerException, so no instance is ever built with a null field.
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

public final class PostCollectComplainDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComplain;

  @NonNull
  public final TextView tvDelete;

  private PostCollectComplainDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvCollect, @NonNull TextView tvComplain,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCollect = tvCollect;
    this.tvComplain = tvComplain;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostCollectComplainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload returns a detached root with no parent-derived LayoutParams and
    // leaves attaching it to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostCollectComplainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_collect_complain_dialog, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent. The add happens
      // after inflation and before bind, so a bind failure leaves the root already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostCollectComplainDialogBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      // The generic lookup returns whatever view has this id. If that view is not a TextView, the
      // assignment fails with ClassCastException instead of the missing-view message.
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_complain;
      TextView tvComplain = ViewBindings.findChildViewById(rootView, id);
      if (tvComplain == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and the arguments follow the
      // constructor's parameter order.
      return new PostCollectComplainDialogBinding((LinearLayout) rootView, tvCancel, tvCollect,
          tvComplain, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
