/*
 * Binds the views of the layout_chat_archives_acne layout to typed fields. Both inflate overloads
 * build the view tree from that layout and pass its root to bind. bind looks up eight child views
 * by id and either wraps them, with the root, in a new instance or throws. Every field is final
 * and set once in the private constructor, so an instance is a fixed holder. Callers reach the
 * tree through getRoot and the public fields.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.widgets.shadow.ShadowLayout;

import org.c2h4.afei.beauty.R;

public final class LayoutChatArchivesAcneBinding implements ViewBinding {
  /**
   * The top-level view of the layout. bind casts the view it is given to RelativeLayout, so a
   * layout whose root is another widget fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final ShadowLayout slTitle;

  @NonNull
  public final TextView tvDiagDate;

  private LayoutChatArchivesAcneBinding(@NonNull RelativeLayout root,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivFace, @NonNull LinearLayout llLeft,
      @NonNull LinearLayout llRight, @NonNull RelativeLayout rlCenter,
      @NonNull RelativeLayout rlContainer, @NonNull ShadowLayout slTitle,
      @NonNull TextView tvDiagDate) {
    this.root = root;
    this.flContainer = flContainer;
    this.ivFace = ivFace;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.rlCenter = rlCenter;
    this.rlContainer = rlContainer;
    this.slTitle = slTitle;
    this.tvDiagDate = tvDiagDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutChatArchivesAcneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatArchivesAcneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent only supplies layout params for the root.
    // Attaching here would make inflate return the parent instead of the layout's own root, and
    // bind needs that root.
    View root = inflater.inflate(R.layout.layout_chat_archives_acne, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatArchivesAcneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block ends early at the first lookup that returns null. The code after the block
    // runs only in that case, with id still holding that lookup's id. For example, if fl_container
    // is found but iv_face is not, the exception names iv_face and the remaining six ids are never
    // looked up.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rl_center;
      RelativeLayout rlCenter = ViewBindings.findChildViewById(rootView, id);
      if (rlCenter == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.sl_title;
      ShadowLayout slTitle = ViewBindings.findChildViewById(rootView, id);
      if (slTitle == null) {
        break missingId;
      }

      id = R.id.tv_diag_date;
      TextView tvDiagDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagDate == null) {
        break missingId;
      }

      return new LayoutChatArchivesAcneBinding((RelativeLayout) rootView, flContainer, ivFace,
          llLeft, llRight, rlCenter, rlContainer, slTitle, tvDiagDate);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException instead if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
