/*
 * Binds a post detail row to final fields: a LinearLayout root holding four ImageViews, a
 * CircleImageView, two inner LinearLayouts and five TextViews. Both inflate overloads end in bind,
 * which makes twelve lookups in a fixed order. A binding is built only when all twelve succeed.
 * The first null result stops the search, and its id is named in a thrown NullPointerException.
 * The binding keeps only references, and each bind call returns a new instance.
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

public final class LayoutPostDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This view is looked up under expand_text_view and held as a plain TextView, so any TextView
   * subclass with that id is accepted.
   */
  @NonNull
  public final TextView expandText;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final ImageView favorIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final LinearLayout favorLayout;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView favorCount;

  @NonNull
  public final TextView userName;

  private LayoutPostDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView expandText, @NonNull ImageView banner, @NonNull ImageView commentIcon,
      @NonNull ImageView favorIcon, @NonNull ImageView shareIcon,
      @NonNull CircleImageView userAvatar, @NonNull LinearLayout commentLayout,
      @NonNull LinearLayout favorLayout, @NonNull TextView commentCount, @NonNull TextView date,
      @NonNull TextView favorCount, @NonNull TextView userName) {
    this.rootView = rootView;
    this.expandText = expandText;
    this.banner = banner;
    this.commentIcon = commentIcon;
    this.favorIcon = favorIcon;
    this.shareIcon = shareIcon;
    this.userAvatar = userAvatar;
    this.commentLayout = commentLayout;
    this.favorLayout = favorLayout;
    this.commentCount = commentCount;
    this.date = date;
    this.favorCount = favorCount;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is inflated without layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than the parent. The
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_post_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostDetailItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The twelve lookups run in written order. If the first eight are found and tv_comment is
    // missing, id holds tv_comment's id at the break and the message names it. tv_date, tv_favor
    // and tv_user_name are then never searched.
    missingId: {
      id = R.ViewIds.expand_text_view;
      TextView expandText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expandText == null) {
        break missingId;
      }

      id = R.ViewIds.iv_banner;
      ImageView banner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.ViewIds.iv_comment;
      ImageView commentIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.ViewIds.iv_favor;
      ImageView favorIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (favorIcon == null) {
        break missingId;
      }

      id = R.ViewIds.iv_share;
      ImageView shareIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.ViewIds.iv_user;
      // A view under iv_user that is not a CircleImageView fails this cast with ClassCastException
      // rather than producing the missing-view message.
      CircleImageView userAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.ViewIds.ll_comment;
      LinearLayout commentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.ViewIds.ll_favor;
      LinearLayout favorLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (favorLayout == null) {
        break missingId;
      }

      id = R.ViewIds.tv_comment;
      TextView commentCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.ViewIds.tv_date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.ViewIds.tv_favor;
      TextView favorCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (favorCount == null) {
        break missingId;
      }

      id = R.ViewIds.tv_user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Many arguments share a type, including four ImageViews and five TextViews. Their order
      // must match the constructor's, or views bind to the wrong fields without a compile error.
      // The root must be a LinearLayout or the cast throws.
      return new LayoutPostDetailItemBinding((LinearLayout) rootView, expandText, banner,
          commentIcon, favorIcon, shareIcon, userAvatar, commentLayout, favorLayout, commentCount,
          date, favorCount, userName);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message. An id
    // the resources cannot resolve makes this call throw its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
