/*
 * Gives typed access to the three child views of the item_pdt_catalog_user_comment layout: an
 * image, a RoundShadowLayout and a text view. inflate builds the layout and passes its root to
 * bind, which looks up each child by id and builds the binding through the private constructor. A
 * caller can also call bind on a root it already has. A missing child, or a root other than a
 * ConstraintLayout, makes bind throw instead of returning.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.shadow.RoundShadowLayout;

public final class ItemPdtCatalogUserCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RoundShadowLayout roundShadowLayout;

  @NonNull
  public final TextView tvComment;

  private ItemPdtCatalogUserCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPic, @NonNull RoundShadowLayout roundShadowLayout,
      @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.roundShadowLayout = roundShadowLayout;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdtCatalogUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdtCatalogUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based LayoutParams; the
    // optional addView below then attaches it, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pdt_catalog_user_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks iv_pic, roundShadowLayout and tv_comment in that order; if only tv_comment is missing,
   * both earlier checks pass and the thrown message names tv_comment.
   */
  @NonNull
  public static ItemPdtCatalogUserCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.roundShadowLayout;
      RoundShadowLayout roundShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundShadowLayout == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the cast still fails if the
      // layout's root element is not a ConstraintLayout.
      return new ItemPdtCatalogUserCommentBinding((ConstraintLayout) rootView, ivPic,
          roundShadowLayout, tvComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
