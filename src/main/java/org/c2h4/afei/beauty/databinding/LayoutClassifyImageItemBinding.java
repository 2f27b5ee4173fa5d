/*
 * Holds references to the views of the layout_classify_image_item layout: a RelativeLayout root
 * containing a CircleImageView and a TextView. LayoutClassifyImageItemsBinding calls this bind
 * once for each of its three container views, so each container gets its own holder.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;

public final class LayoutClassifyImageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final TextView tvDesc;

  private LayoutClassifyImageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivImage, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassifyImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassifyImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without being attached to; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_classify_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassifyImageItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the break leaves the missing id in place. When called from
    // LayoutClassifyImageItemsBinding, the exception thrown below escapes that caller's own check,
    // so its message can name iv_image or tv_desc instead of a container id.
    missingId: {
      id = R.id.iv_image;
      CircleImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, both for a direct inflate and for each
      // container view handed in by LayoutClassifyImageItemsBinding.
      return new LayoutClassifyImageItemBinding((RelativeLayout) rootView, ivImage, tvDesc);
    }
    // The int id is expanded to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
