/*
 * Binds a search result item for a post, whose LinearLayout root holds twelve required child
 * views: a divider, an avatar, comment and favour icons and layouts, an image, and TextViews for
 * counts, name, subtitle and title. inflate creates the tree and passes its root to bind, which
 * looks the children up one by one in a fixed order. The first missing child ends the sequence and
 * is named in a thrown NullPointerException, so the binding is built only when every child is
 * present. The constructor just stores the found views in final fields, and getRoot returns the
 * root unchanged.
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

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;

public final class LayoutSearchPostItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Typed as a plain View, so any view class may carry the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final ImageView favorIcon;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final LinearLayout favorLayout;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView favorText;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private LayoutSearchPostItemBinding(@NonNull LinearLayout root, @NonNull View divider,
      @NonNull CircleImageView avatar, @NonNull ImageView commentIcon,
      @NonNull ImageView favorIcon, @NonNull ShapeableImageView image,
      @NonNull LinearLayout commentLayout, @NonNull LinearLayout favorLayout,
      @NonNull TextView commentText, @NonNull TextView favorText, @NonNull TextView name,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.root = root;
    this.divider = divider;
    this.avatar = avatar;
    this.commentIcon = commentIcon;
    this.favorIcon = favorIcon;
    this.image = image;
    this.commentLayout = commentLayout;
    this.favorLayout = favorLayout;
    this.commentText = commentText;
    this.favorText = favorText;
    this.name = name;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutSearchPostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only provides layout params; when attachToParent is
    // true the view is added here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_post_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchPostItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.divider;
      // No cast here, so only a missing divider can break out; its type is not checked.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // Casts like this one fail with ClassCastException if the view with this id is of another
      // class, which is reported differently from a missing id.
      CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView commentIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.iv_favor;
      ImageView favorIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (favorIcon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // The view with id iv_image must be a ShapeableImageView from the Material components
      // library.
      ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout commentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.ll_favor;
      LinearLayout favorLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (favorLayout == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      // Lookups run in this order, so a layout missing both tv_comment and tv_name reports
      // tv_comment, which is checked first.
      TextView commentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.tv_favor;
      TextView favorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (favorText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed, and the root must be a LinearLayout; the
      // arguments follow the constructor's parameter order, which differs from neither lookup
      // order nor field order only by the root.
      return new LayoutSearchPostItemBinding((LinearLayout) rootView, divider, avatar, commentIcon,
          favorIcon, image, commentLayout, favorLayout, commentText, favorText, name, subTitle,
          title);
    }
    // id holds the last value assigned before the break, so the message names the first missing
    // view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
