/*
 * Inflates or wraps the item_special_article layout and hands out typed references to its thirteen
 * child views plus the root. inflate builds the view tree and then always passes its root to bind.
 * bind looks up every child by ID and creates the holder only when all of them are found. Callers
 * that already have an inflated root can call bind directly. Every field is public final and set
 * once in the private constructor, so a holder returned by this class never carries a null view.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;

public final class ItemSpecialArticleBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout; it is the same
   * object that was passed to bind.
   */
  private final ConstraintLayout rootView;

  public final ImageView ivComment;

  public final ImageView ivFavor;

  public final CircleImageView ivIcon;

  public final ShapeableImageView ivPic;

  public final ImageView ivVip;

  public final LinearLayout llComment;

  public final LinearLayout llFavor;

  public final RelativeLayout relativeLayout2;

  public final TextView tvComment;

  public final TextView tvFavor;

  public final TextView tvName;

  public final TextView tvSubTitle;

  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * argument has passed its null check.
   */
  private ItemSpecialArticleBinding(ConstraintLayout rootView,
      ImageView ivComment, ImageView ivFavor, CircleImageView ivIcon,
      ShapeableImageView ivPic, ImageView ivVip, LinearLayout llComment,
      LinearLayout llFavor, RelativeLayout relativeLayout2,
      TextView tvComment, TextView tvFavor, TextView tvName,
      TextView tvSubTitle, TextView tvTitle) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivFavor = ivFavor;
    this.ivIcon = ivIcon;
    this.ivPic = ivPic;
    this.ivVip = ivVip;
    this.llComment = llComment;
    this.llFavor = llFavor;
    this.relativeLayout2 = relativeLayout2;
    this.tvComment = tvComment;
    this.tvFavor = tvFavor;
    this.tvName = tvName;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout_ attributes are not turned into
   * LayoutParams and the view is left detached; the caller must add it to a container.
   */
  public static ItemSpecialArticleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSpecialArticleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the call returns the layout's own
    // root rather than the parent, and that root is what bind needs. The parent still supplies
    // LayoutParams, and the addView below does the attaching; when attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_special_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSpecialArticleBinding bind(View rootView) {
    // Set just before each lookup, so that after a break it holds the ID of the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below and skips
    // construction. Lookups run in a fixed order, so only the first missing ID is reported.
    missingId: {
      id = R.id.iv_comment;
      // The cast throws ClassCastException if the view with this ID exists but is not an
      // ImageView; every lookup below has the same rule for its own type.
      ImageView ivComment = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_favor;
      ImageView ivFavor = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFavor == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      CircleImageView ivIcon = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ShapeableImageView ivPic = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_favor;
      LinearLayout llFavor = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFavor == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_favor;
      TextView tvFavor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFavor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws.
      return new ItemSpecialArticleBinding((ConstraintLayout) rootView, ivComment, ivFavor, ivIcon,
          ivPic, ivVip, llComment, llFavor, relativeLayout2, tvComment, tvFavor, tvName, tvSubTitle,
          tvTitle);
    }
    // Example: if iv_comment is found but iv_favor is not, id still holds R.id.iv_favor, and the
    // message reads "Missing required view with ID: " followed by its full name in
    // package:id/iv_favor form. getResourceName throws Resources.NotFoundException if the ID is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
