/*
 * Binds umeng_socialize_share, a RelativeLayout root with eleven required views below it and one
 * field that is the root itself. inflate and bind form one path: inflate makes the views from the
 * layout resource, and bind finds each child by id and returns a binding only when all twelve
 * fields are non-null. The lookups run in a fixed order and stop at the first missing id, which is
 * then reported by name through a NullPointerException. Callers read the public final fields
 * directly, and getRoot returns the same RelativeLayout as contentLayout.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class UmengSocializeShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root here instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final RelativeLayout imageEdgeLayout;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final RelativeLayout bottomAreaLayout;

  @NonNull
  public final EditText shareEditText;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView wordCountText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView webTitleText;

  /**
   * Private; only bind calls it, in field order, after every lookup has returned non-null.
   */
  private UmengSocializeShareBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull RelativeLayout backLayout,
      @NonNull ImageView deleteIcon, @NonNull RelativeLayout imageEdgeLayout,
      @NonNull TextView shareButton, @NonNull ImageView shareIcon,
      @NonNull RelativeLayout bottomAreaLayout, @NonNull EditText shareEditText,
      @NonNull RelativeLayout titleBarLayout, @NonNull TextView wordCountText,
      @NonNull TextView titleText, @NonNull TextView webTitleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.backLayout = backLayout;
    this.deleteIcon = deleteIcon;
    this.imageEdgeLayout = imageEdgeLayout;
    this.shareButton = shareButton;
    this.shareIcon = shareIcon;
    this.bottomAreaLayout = bottomAreaLayout;
    this.shareEditText = shareEditText;
    this.titleBarLayout = titleBarLayout;
    this.wordCountText = wordCountText;
    this.titleText = titleText;
    this.webTitleText = webTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmengSocializeShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither attached nor
    // given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengSocializeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout params; attachToRoot is false so the
    // call returns the layout's root, which bind requires, and attaching happens separately below.
    View root = inflater.inflate(R.layout.umeng_socialize_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmengSocializeShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // A root that is not a RelativeLayout makes this cast throw ClassCastException before any
      // lookup runs.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.ViewIds.umeng_back;
      RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.ViewIds.umeng_del;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.ViewIds.umeng_image_edge;
      RelativeLayout imageEdgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageEdgeLayout == null) {
        break missingId;
      }

      id = R.ViewIds.umeng_share_btn;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.ViewIds.umeng_share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.ViewIds.umeng_socialize_share_bottom_area;
      RelativeLayout bottomAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomAreaLayout == null) {
        break missingId;
      }

      // Example: if umeng_socialize_share_edittext is absent, the six lookups before it have
      // passed, id still holds that value when the block exits, and the titlebar, word count,
      // title and web title lookups are skipped.
      id = R.ViewIds.umeng_socialize_share_edittext;
      EditText shareEditText = ViewBindings.findChildViewById(rootView, id);
      if (shareEditText == null) {
        break missingId;
      }

      id = R.ViewIds.umeng_socialize_share_titlebar;
      RelativeLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.ViewIds.umeng_socialize_share_word_num;
      TextView wordCountText = ViewBindings.findChildViewById(rootView, id);
      if (wordCountText == null) {
        break missingId;
      }

      id = R.ViewIds.umeng_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.ViewIds.umeng_web_title;
      TextView webTitleText = ViewBindings.findChildViewById(rootView, id);
      if (webTitleText == null) {
        break missingId;
      }

      // The cast repeats the earlier one on the same object, so it cannot fail here.
      return new UmengSocializeShareBinding((RelativeLayout) rootView, contentLayout, backLayout,
          deleteIcon, imageEdgeLayout, shareButton, shareIcon, bottomAreaLayout, shareEditText,
          titleBarLayout, wordCountText, titleText, webTitleText);
    }
    // Only reached through a break, so id holds the lookup that returned null; getResourceName
    // expands it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
