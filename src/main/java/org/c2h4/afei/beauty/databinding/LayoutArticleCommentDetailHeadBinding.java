/*
 * Holds typed references into a comment-detail header layout whose root LinearLayout is exposed
 * twice, through getRoot and through the public content field. inflate creates
 * R.layout.layout_article_comment_detail_head and passes the detached root to bind. bind resolves
 * eleven child views by id and builds the object only if every one exists. If any is missing it
 * throws a NullPointerException naming the first id not found, so callers receive either a fully
 * populated binding or none.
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

public final class LayoutArticleCommentDetailHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView; bind fills it from the root cast, not from an id
   * lookup.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final LinearLayout articleContainer;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final TextView name;

  private LayoutArticleCommentDetailHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull CircleImageView avatar, @NonNull ImageView image,
      @NonNull ImageView likeIcon, @NonNull ImageView vipIcon,
      @NonNull LinearLayout articleContainer, @NonNull LinearLayout likeLayout,
      @NonNull TextView comment, @NonNull TextView date, @NonNull TextView desc,
      @NonNull TextView likeNum, @NonNull TextView name) {
    this.rootView = rootView;
    this.content = content;
    this.avatar = avatar;
    this.image = image;
    this.likeIcon = likeIcon;
    this.vipIcon = vipIcon;
    this.articleContainer = articleContainer;
    this.likeLayout = likeLayout;
    this.comment = comment;
    this.date = date;
    this.desc = desc;
    this.likeNum = likeNum;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleCommentDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticleCommentDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root, not parent, comes back for bind; parent is still used
    // to create layout params.
    View root = inflater.inflate(R.layout.layout_article_comment_detail_head, parent, false);
    if (attachToParent) {
      // Manual attach; parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticleCommentDetailHeadBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // even before a missing child could be reported.
      LinearLayout content = (LinearLayout) rootView;

      // id is set before each search so that a break leaves it naming the view that was not found.
      id = R.id.iv_avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      // Containers are looked up the same way as leaf views. The order only decides which id
      // appears in the error when several are missing.
      id = R.id.ll_article_container;
      LinearLayout articleContainer = ViewBindings.findChildViewById(rootView, id);
      if (articleContainer == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // rootView and content receive the same object, so both fields always point at one view.
      return new LayoutArticleCommentDetailHeadBinding((LinearLayout) rootView, content, avatar,
          image, likeIcon, vipIcon, articleContainer, likeLayout, comment, date, desc, likeNum,
          name);
    }
    // Turns the numeric id into text such as package:id/tv_desc for the exception message; only
    // the first missing view in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
