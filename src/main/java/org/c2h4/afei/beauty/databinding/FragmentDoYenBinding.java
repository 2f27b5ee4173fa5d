/*
 * Binds fragment_do_yen: a RelativeLayout root holding avatar, background, follow-state, look and
 * verified images, a look row, a user container, a ScrollView, and content, look, name and profile
 * text. inflate passes the fresh root into bind. bind resolves twelve views by ID, reuses the root
 * as contentLayout and constructs the binding only if every lookup succeeded. A missing view
 * raises a NullPointerException with its resource name.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;
import org.c2h4.afei.beauty.widgets.SelectableRoundedImageView;

public final class FragmentDoYenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's circleoverlay CircleImageView and found under iv_avatar.
   */
  @NonNull
  public final CircleImageView avatarImage;

  /**
   * The implicit cast in bind requires the view under iv_bg to be a SelectableRoundedImageView or
   * a subclass.
   */
  @NonNull
  public final SelectableRoundedImageView backgroundImage;

  @NonNull
  public final ImageView followStateImage;

  @NonNull
  public final ImageView lookImage;

  /**
   * Located by the ID iv_v.
   */
  @NonNull
  public final ImageView verifiedImage;

  @NonNull
  public final LinearLayout lookLayout;

  @NonNull
  public final RelativeLayout userContainer;

  /**
   * The root RelativeLayout itself, not a child; getRoot returns the same object.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView lookText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView profileText;

  /**
   * Called only from bind, which has null-checked every child argument before calling.
   */
  private FragmentDoYenBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatarImage,
      @NonNull SelectableRoundedImageView backgroundImage, @NonNull ImageView followStateImage,
      @NonNull ImageView lookImage, @NonNull ImageView verifiedImage,
      @NonNull LinearLayout lookLayout, @NonNull RelativeLayout userContainer,
      @NonNull RelativeLayout contentLayout, @NonNull ScrollView scrollView,
      @NonNull TextView contentText, @NonNull TextView lookText, @NonNull TextView nameText,
      @NonNull TextView profileText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.backgroundImage = backgroundImage;
    this.followStateImage = followStateImage;
    this.lookImage = lookImage;
    this.verifiedImage = verifiedImage;
    this.lookLayout = lookLayout;
    this.userContainer = userContainer;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.contentText = contentText;
    this.lookText = lookText;
    this.nameText = nameText;
    this.profileText = profileText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoYenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoYenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_do_yen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoYenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    // Each assignment to id comes before its lookup, so a break leaves id naming the absent view;
    // the message points at the first missing ID in this sequence.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      // Generic lookup: a view of the wrong class under iv_bg throws ClassCastException here
      // rather than breaking out.
      SelectableRoundedImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.iv_follow_state;
      ImageView followStateImage = ViewBindings.findChildViewById(rootView, id);
      if (followStateImage == null) {
        break missingId;
      }

      id = R.id.iv_look;
      ImageView lookImage = ViewBindings.findChildViewById(rootView, id);
      if (lookImage == null) {
        break missingId;
      }

      id = R.id.iv_v;
      ImageView verifiedImage = ViewBindings.findChildViewById(rootView, id);
      if (verifiedImage == null) {
        break missingId;
      }

      id = R.id.ll_look;
      LinearLayout lookLayout = ViewBindings.findChildViewById(rootView, id);
      if (lookLayout == null) {
        break missingId;
      }

      id = R.id.rl_user_container;
      RelativeLayout userContainer = ViewBindings.findChildViewById(rootView, id);
      if (userContainer == null) {
        break missingId;
      }

      // contentLayout is the root itself. Casting here means a non-RelativeLayout root fails
      // partway through the lookups, after the user-container check and before scrollView.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      // This ID is scrollView in camel case, unlike the snake_case IDs around it.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView lookText = ViewBindings.findChildViewById(rootView, id);
      if (lookText == null) {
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

      // rootView is cast once more for the private root field, the same object already held as
      // contentLayout.
      return new FragmentDoYenBinding((RelativeLayout) rootView, avatarImage, backgroundImage,
          followStateImage, lookImage, verifiedImage, lookLayout, userContainer, contentLayout,
          scrollView, contentText, lookText, nameText, profileText);
    }
    // Turns the integer ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
