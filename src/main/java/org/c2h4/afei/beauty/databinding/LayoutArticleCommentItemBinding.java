/*
 * Binds an article comment-row layout: a LinearLayout root with eleven required children. These
 * are a divider, the like, logo and VIP images, append and body containers, a RelativeLayout like
 * area and four text views. inflate builds R.layout.layout_article_comment_item detached,
 * optionally adds it to a parent, then calls bind. bind looks each child up once in a fixed order
 * and either returns a binding with every field set or throws, naming the first id it could not
 * find.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;

public final class LayoutArticleCommentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any view with the divider id satisfies the lookup, and callers get no
   * widget-specific methods.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final CircleImageView logo;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final LinearLayout appendLayout;

  @NonNull
  public final LinearLayout bodyLayout;

  /**
   * This like area is a RelativeLayout, unlike the LinearLayout like containers in the other
   * comment bindings; bind casts to this type on assignment.
   */
  @NonNull
  public final RelativeLayout likeLayout;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final TextView name;

  private LayoutArticleCommentItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView likeIcon, @NonNull CircleImageView logo, @NonNull ImageView vipIcon,
      @NonNull LinearLayout appendLayout, @NonNull LinearLayout bodyLayout,
      @NonNull RelativeLayout likeLayout, @NonNull TextView comment, @NonNull TextView date,
      @NonNull TextView likeNum, @NonNull TextView name) {
    this.rootView = rootView;
    this.divider = divider;
    this.likeIcon = likeIcon;
    this.logo = logo;
    this.vipIcon = vipIcon;
    this.appendLayout = appendLayout;
    this.bodyLayout = bodyLayout;
    this.likeLayout = likeLayout;
    this.comment = comment;
    this.date = date;
    this.likeNum = likeNum;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticleCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new LinearLayout rather than parent.
    View root = inflater.inflate(R.layout.layout_article_comment_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticleCommentItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Every lookup records its id first, so a break carries the id of the first absent view out to
    // the error below.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      // findChildViewById returns its generic type unchecked, so a view of the wrong class under
      // iv_logo fails here with ClassCastException, not with the missing-view message.
      CircleImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.ll_comment_append;
      LinearLayout appendLayout = ViewBindings.findChildViewById(rootView, id);
      if (appendLayout == null) {
        break missingId;
      }

      id = R.id.ll_comment_body;
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.rl_like;
      RelativeLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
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

      // The root cast requires the layout's top element to be a LinearLayout.
      return new LayoutArticleCommentItemBinding((LinearLayout) rootView, divider, likeIcon, logo,
          vipIcon, appendLayout, bodyLayout, likeLayout, comment, date, likeNum, name);
    }
    // Builds a readable name such as package:id/rl_like from the failing id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
