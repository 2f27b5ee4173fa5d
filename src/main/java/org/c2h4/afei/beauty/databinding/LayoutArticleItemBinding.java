/*
 * Wraps an inflated article item whose root is a ShadowLayout and holds typed references to its
 * twelve child views, so callers need no further findViewById calls. Both inflate overloads load
 * R.layout.layout_article_item and pass the root to bind. bind looks up each child by ID, casts it
 * and builds the instance. The constructor is private, so bind is the only way to get an instance,
 * and the final fields stay tied to that one inflated tree.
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

import com.google.android.material.imageview.ShapeableImageView;
import org.c2h4.afei.beauty.widgets.shadow.ShadowLayout;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;

public final class LayoutArticleItemBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot with its ShadowLayout type, so callers get the item
   * root without a cast.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ShapeableImageView ivBanner;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivFavor;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llFavor;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvFavor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root, then the children in bind's lookup order. Several arguments share the type
   * ImageView or TextView, so swapping two in a call would still compile but bind text or images
   * to the wrong field.
   */
  private LayoutArticleItemBinding(@NonNull ShadowLayout rootView,
      @NonNull ShapeableImageView ivBanner, @NonNull ImageView ivComment,
      @NonNull ImageView ivFavor, @NonNull CircleImageView ivIcon, @NonNull ImageView ivVip,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llFavor, @NonNull TextView tvComment,
      @NonNull TextView tvFavor, @NonNull TextView tvName, @NonNull TextView tvReadNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.ivComment = ivComment;
    this.ivFavor = ivFavor;
    this.ivIcon = ivIcon;
    this.ivVip = ivVip;
    this.llComment = llComment;
    this.llFavor = llFavor;
    this.tvComment = tvComment;
    this.tvFavor = tvFavor;
    this.tvName = tvName;
    this.tvReadNum = tvReadNum;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows ViewBinding.getRoot to ShadowLayout and returns the same object bind received.
   */
  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params are built for the root until the caller
   * adds it somewhere.
   */
  @NonNull
  public static LayoutArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build matching layout params while
    // still returning the item root rather than the parent, so bind always gets the right view.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_article_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere. rootView must be a ShadowLayout or the final cast
   * throws ClassCastException, and every child ID must sit below it.
   */
  @NonNull
  public static LayoutArticleItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A failed lookup breaks out of the labeled block past the constructor call, with id still
    // holding the ID that was not found. IDs are checked alphabetically, so if both iv_vip and
    // tv_title are absent, only iv_vip is named.
    missingId: {
      id = R.id.iv_banner;
      // findChildViewById searches the descendants of rootView, not rootView itself. The cast
      // throws ClassCastException if the view under this ID has another class.
      ShapeableImageView ivBanner = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_comment;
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

      id = R.id.tv_read_num;
      TextView tvReadNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutArticleItemBinding((ShadowLayout) rootView, ivBanner, ivComment, ivFavor,
          ivIcon, ivVip, llComment, llFavor, tvComment, tvFavor, tvName, tvReadNum, tvTitle);
    }
    // getResourceName gives the full package:type/entry name, so a missing iv_comment yields a
    // message ending in id/iv_comment rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
