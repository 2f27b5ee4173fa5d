/*
 * Binds a LinearLayout-rooted page layout into final fields: three RelativeLayout controls, a
 * title TextView, and a YouzanBrowser from the Youzan Android SDK. inflate inflates the layout and
 * hands the root to bind. bind resolves each child in declaration order and throws
 * NullPointerException naming the first missing id, so no field of a built instance is null.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youzan.androidsdk.basic.YouzanBrowser;

import org.c2h4.afei.beauty.R;

public final class YouzanWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout pageBack;

  @NonNull
  public final RelativeLayout toolBack;

  @NonNull
  public final RelativeLayout toolShare;

  @NonNull
  public final TextView toolTitle;

  /**
   * Bound from the view with id wv_container; the field name does not follow that id.
   */
  @NonNull
  public final YouzanBrowser youzanBrowser;

  /**
   * Private, so the only way in is through bind after all five children have been found.
   */
  private YouzanWebviewBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout pageBack,
      @NonNull RelativeLayout toolBack, @NonNull RelativeLayout toolShare,
      @NonNull TextView toolTitle, @NonNull YouzanBrowser youzanBrowser) {
    this.rootView = rootView;
    this.pageBack = pageBack;
    this.toolBack = toolBack;
    this.toolShare = toolShare;
    this.toolTitle = toolTitle;
    this.youzanBrowser = youzanBrowser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YouzanWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YouzanWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root. The addView below attaches it only on request,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.youzan_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YouzanWebviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // If tool_share is missing, page_back and tool_back are found first, id ends as
    // R.id.tool_share, and the message names it.
    missingId: {
      id = R.id.page_back;
      RelativeLayout pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      id = R.id.tool_back;
      RelativeLayout toolBack = ViewBindings.findChildViewById(rootView, id);
      if (toolBack == null) {
        break missingId;
      }

      id = R.id.tool_share;
      RelativeLayout toolShare = ViewBindings.findChildViewById(rootView, id);
      if (toolShare == null) {
        break missingId;
      }

      id = R.id.tool_title;
      TextView toolTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolTitle == null) {
        break missingId;
      }

      id = R.id.wv_container;
      // The view with this id must be a YouzanBrowser. A view of another class with this id throws
      // ClassCastException at this assignment instead of breaking out.
      YouzanBrowser youzanBrowser = ViewBindings.findChildViewById(rootView, id);
      if (youzanBrowser == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new YouzanWebviewBinding((LinearLayout) rootView, pageBack, toolBack, toolShare,
          toolTitle, youzanBrowser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
