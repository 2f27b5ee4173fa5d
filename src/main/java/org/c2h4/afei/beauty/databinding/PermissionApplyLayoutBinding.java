/*
 * Binds permission_apply_layout, a LinearLayout root with six required children: two images, a
 * content container and three text views. inflate builds the tree and calls bind. bind fetches the
 * children in declaration order inside a labeled block and, on the first null, breaks out to build
 * a NullPointerException from that id's resource name. A successful return means every public
 * field is set.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class PermissionApplyLayoutBinding implements ViewBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final LinearLayout llContentView;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Must be a LinearLayout; bind casts the root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  private PermissionApplyLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivHeadImg, @NonNull LinearLayout llContentView,
      @NonNull TextView tvCommit, @NonNull TextView tvHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHeadImg = ivHeadImg;
    this.llContentView = llContentView;
    this.tvCommit = tvCommit;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionApplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionApplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params during inflation. addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.permission_apply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionApplyLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    // On a null lookup, the break jumps here to the throw after the block, with id unchanged.
    missingId: {
      // The first lookup; if iv_close is missing, nothing after it is checked.
      id = R.ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.ViewIds.iv_head_img;
      ImageView ivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.ViewIds.ll_content_view;
      LinearLayout llContentView = ViewBindings.findChildViewById(rootView, id);
      if (llContentView == null) {
        break missingId;
      }

      id = R.ViewIds.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.ViewIds.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The last check; if only tv_title is missing, this is the id named in the exception.
      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all six lookups have found their views.
      return new PermissionApplyLayoutBinding((LinearLayout) rootView, ivClose, ivHeadImg,
          llContentView, tvCommit, tvHint, tvTitle);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
