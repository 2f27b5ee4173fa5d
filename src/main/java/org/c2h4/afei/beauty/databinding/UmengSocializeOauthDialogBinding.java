/*
 * Binds umeng_socialize_oauth_dialog, exposing eight views under a RelativeLayout root: four
 * RelativeLayouts, two TextViews, a CheckBox and a WebView. Both inflate methods build the tree
 * from the layout resource and pass its root to bind, which looks each id up in a fixed order and
 * builds the instance only when all eight are found. A missing view ends the search at once and
 * becomes a NullPointerException carrying that view's resource name, so no partly filled binding
 * is returned.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class UmengSocializeOauthDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout progressBarLayout;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final RelativeLayout followLayout;

  @NonNull
  public final CheckBox followCheckBox;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WebView webView;

  private UmengSocializeOauthDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout progressBarLayout, @NonNull RelativeLayout backLayout,
      @NonNull TextView shareButton, @NonNull RelativeLayout followLayout,
      @NonNull CheckBox followCheckBox, @NonNull RelativeLayout titleBarLayout,
      @NonNull TextView titleText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBarLayout = progressBarLayout;
    this.backLayout = backLayout;
    this.shareButton = shareButton;
    this.followLayout = followLayout;
    this.followCheckBox = followCheckBox;
    this.titleBarLayout = titleBarLayout;
    this.titleText = titleText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmengSocializeOauthDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false: the root gets no
    // layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengSocializeOauthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout's own root rather than parent, which
    // bind needs; parent is passed only so the root gets matching layout params.
    View root = inflater.inflate(R.layout.umeng_socialize_oauth_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; a null parent fails here before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmengSocializeOauthDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.ViewIds.progress_bar_parent;
      RelativeLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.ViewIds.umeng_back;
      RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.ViewIds.umeng_share_btn;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.ViewIds.umeng_socialize_follow;
      RelativeLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      // Example: if umeng_socialize_follow_check is absent, id holds that value when the block is
      // left; the four views before it were found, and the titlebar, title and webView lookups
      // never run.
      id = R.ViewIds.umeng_socialize_follow_check;
      CheckBox followCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (followCheckBox == null) {
        break missingId;
      }

      id = R.ViewIds.umeng_socialize_titlebar;
      RelativeLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.ViewIds.umeng_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.ViewIds.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new UmengSocializeOauthDialogBinding((RelativeLayout) rootView, progressBarLayout,
          backLayout, shareButton, followLayout, followCheckBox, titleBarLayout, titleText,
          webView);
    }
    // getResourceName turns the int id into its package:type/entry name for the message; it throws
    // Resources.NotFoundException instead if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
