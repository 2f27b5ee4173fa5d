/*
 * Gives typed access to the RelativeLayout root and three child views of the
 * layout_custom_detail_article_item resource. Both inflate overloads build the view tree and hand
 * it to bind. bind looks up each child id in turn and wraps the results in one instance whose
 * fields never change. Calling bind directly on an already inflated view skips inflation.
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
import org.c2h4.afei.beauty.widgets.SelectableRoundedImageView;

public final class LayoutCustomDetailArticleItemBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts whatever view it receives to RelativeLayout, so a root of
   * any other class fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SelectableRoundedImageView ivImage;

  @NonNull
  public final View leftSpace;

  @NonNull
  public final TextView tvTitle;

  private LayoutCustomDetailArticleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SelectableRoundedImageView ivImage, @NonNull View leftSpace,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.leftSpace = leftSpace;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomDetailArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout parameters
    // against, and the result is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomDetailArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. With attaching on, it would return the parent instead
    // of the layout's own root, and bind needs the layout's root.
    View root = inflater.inflate(R.layout.layout_custom_detail_article_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomDetailArticleItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A failed lookup breaks out of this block with id still holding the id just searched for;
    // getting through every check returns the binding instead.
    missingId: {
      id = R.id.iv_image;
      SelectableRoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.left_space;
      View leftSpace = ViewBindings.findChildViewById(rootView, id);
      if (leftSpace == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutCustomDetailArticleItemBinding((RelativeLayout) rootView, ivImage, leftSpace,
          tvTitle);
    }
    // Example: if iv_image and left_space are found but tv_title is not, id holds R.id.tv_title
    // here, and the message ends with that id's full resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
