/*
 * Binds the layout_doyen_item layout to a typed holder: a RelativeLayout root with a
 * CircleImageView avatar, a SelectableRoundedImageView, an ImageView found by R.id.iv_v, a user
 * container and three TextViews. inflate builds the tree and hands it to bind, which checks the
 * children in a fixed order and throws at the first missing one. The container field and getRoot
 * both return the root itself.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;
import org.c2h4.afei.beauty.widgets.SelectableRoundedImageView;

public final class LayoutDoyenItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final CircleImageView avatar;

  public final SelectableRoundedImageView backgroundImage;

  public final ImageView verifiedIcon;

  /**
   * Same object as rootView, because bind passes the root RelativeLayout for both.
   */
  public final RelativeLayout container;

  public final RelativeLayout userContainer;

  public final TextView contentText;

  public final TextView nameText;

  public final TextView profileText;

  private LayoutDoyenItemBinding(RelativeLayout rootView,
      CircleImageView avatar, SelectableRoundedImageView backgroundImage,
      ImageView verifiedIcon, RelativeLayout container,
      RelativeLayout userContainer, TextView contentText,
      TextView nameText, TextView profileText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.backgroundImage = backgroundImage;
    this.verifiedIcon = verifiedIcon;
    this.container = container;
    this.userContainer = userContainer;
    this.contentText = contentText;
    this.nameText = nameText;
    this.profileText = profileText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutDoyenItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutDoyenItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only lends layout params; the addView below attaches and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_doyen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first, so the break path leaves the failed id for the message at the end.
   */
  public static LayoutDoyenItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      SelectableRoundedImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.iv_v;
      ImageView verifiedIcon = ViewBindings.findChildViewById(rootView, id);
      if (verifiedIcon == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only after avatar, iv_bg and iv_v were found; a view missing before
      // this point is reported first.
      RelativeLayout rootLayout = (RelativeLayout) rootView;
      id = R.id.rl_user_container;
      RelativeLayout userContainer = ViewBindings.findChildViewById(rootView, id);
      if (userContainer == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_profile;
      TextView profileText = ViewBindings.findChildViewById(rootView, id);
      if (profileText == null) {
        break missingId;
      }

      // rootView is cast again and rootLayout fills container, so both fields point at the same
      // view. The three TextViews are adjacent arguments, so swapping them would compile but bind
      // the wrong views.
      return new LayoutDoyenItemBinding((RelativeLayout) rootView, avatar, backgroundImage,
          verifiedIcon, rootLayout, userContainer, contentText, nameText, profileText);
    }
    // Reached only by a break; getResourceName turns the failed id, for example tv_name, into its
    // resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
