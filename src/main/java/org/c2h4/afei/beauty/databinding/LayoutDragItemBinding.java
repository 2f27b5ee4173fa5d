/*
 * Binds the layout_drag_item layout, a RelativeLayout root with an ImageView found by iv_delete
 * and a SelectableRoundedImageView found by iv_image. inflate builds the tree and hands it to
 * bind, which checks both children in that order and throws at the first one missing.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.SelectableRoundedImageView;

public final class LayoutDragItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView deleteIcon;

  public final SelectableRoundedImageView imageView;

  private LayoutDragItemBinding(RelativeLayout rootView, ImageView deleteIcon,
      SelectableRoundedImageView imageView) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.imageView = imageView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutDragItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutDragItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only lends layout params; the addView below attaches when asked
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_drag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutDragItemBinding bind(View rootView) {
    int id;
    // A break jumps to the throw with id still holding the lookup that failed; if both views are
    // missing, only iv_delete is reported.
    missingId: {
      id = R.id.iv_delete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      SelectableRoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, after both lookups
      // succeeded.
      return new LayoutDragItemBinding((RelativeLayout) rootView, deleteIcon, imageView);
    }
    // getResourceName converts the failed int id into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
