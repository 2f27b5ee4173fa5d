/*
 * Binds permission_item_layout, a RelativeLayout root with an icon and two text views, all
 * required. inflate builds the tree from the resource and passes the root to bind. bind resolves
 * the three ids in order inside a labeled block and, on the first missing one, throws a
 * NullPointerException with that id's resource name.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class PermissionItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView telTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  private final RelativeLayout rootView;

  private PermissionItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView telTitle, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.icon = icon;
    this.telTitle = telTitle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.permission_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    // A break leaves id at the failed lookup and skips the return.
    missingId: {
      id = R.ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Checked after icon, so if both icon and tel_title are absent, icon is reported.
      id = R.ViewIds.tel_title;
      TextView telTitle = ViewBindings.findChildViewById(rootView, id);
      if (telTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new PermissionItemLayoutBinding((RelativeLayout) rootView, icon, telTitle, tvContent);
    }
    // id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
