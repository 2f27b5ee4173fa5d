/*
 * Binds the search-article layout, a LinearLayout root, to twelve typed child references: avatar,
 * title, description and name texts, a rounded image, and paired comment and favor icons, rows and
 * counts. inflate builds the tree and hands it to bind, which resolves each child by id in the
 * order the fields are declared. The first absent child stops the search and is named in a
 * NullPointerException. The constructor is private and is reached only after every lookup
 * succeeds, so each public field of a returned instance refers to a real view.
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
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;
import org.c2h4.afei.beauty.widgets.SelectableRoundedImageView;

public final class LayoutSearchArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  /**
   * bind assigns the found view to this type at the call site. A different widget class under
   * iv_avatar makes bind fail with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivFavor;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llFavor;

  /**
   * Looked up under the id riv, so a missing rounded image is reported with that name, not
   * roundedImage.
   */
  @NonNull
  public final SelectableRoundedImageView roundedImage;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFavor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private LayoutSearchArticleBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivComment, @NonNull ImageView ivFavor,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llFavor,
      @NonNull SelectableRoundedImageView roundedImage, @NonNull TextView tvComment,
      @NonNull TextView tvDesc, @NonNull TextView tvFavor, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.ivComment = ivComment;
    this.ivFavor = ivFavor;
    this.llComment = llComment;
    this.llFavor = llFavor;
    this.roundedImage = roundedImage;
    this.tvComment = tvComment;
    this.tvDesc = tvDesc;
    this.tvFavor = tvFavor;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form: the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent only supplies layout params
    // and the view is added by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchArticleBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // The twelve lookups run in this order and the first null breaks out. A layout lacking both
    // iv_favor and tv_title therefore reports only iv_favor.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_favor;
      ImageView ivFavor = ViewBindings.findChildViewById(rootView, id);
      if (ivFavor == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_favor;
      LinearLayout llFavor = ViewBindings.findChildViewById(rootView, id);
      if (llFavor == null) {
        break missingId;
      }

      id = R.id.riv;
      SelectableRoundedImageView roundedImage = ViewBindings.findChildViewById(rootView, id);
      if (roundedImage == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_favor;
      TextView tvFavor = ViewBindings.findChildViewById(rootView, id);
      if (tvFavor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The root cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new LayoutSearchArticleBinding((LinearLayout) rootView, divider, ivAvatar, ivComment,
          ivFavor, llComment, llFavor, roundedImage, tvComment, tvDesc, tvFavor, tvName, tvTitle);
    }
    // Only a failed lookup reaches here, and id still holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
