/*
 * Gives typed access to the head image and title views of skin_guid_one_fragment. inflate builds
 * the tree without attaching it, optionally adds it to the parent, and passes the root to bind.
 * bind looks up both children and either builds the holder or throws, naming the first absent ID.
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

public final class SkinGuidOneFragmentBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivHeadImg;

  public final TextView tvTitle;

  private SkinGuidOneFragmentBinding(RelativeLayout rootView,
      ImageView ivHeadImg, TextView tvTitle) {
    this.rootView = rootView;
    this.ivHeadImg = ivHeadImg;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SkinGuidOneFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SkinGuidOneFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout root itself, so bind receives the
    // RelativeLayout rather than the parent.
    View root = inflater.inflate(R.layout.skin_guid_one_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SkinGuidOneFragmentBinding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_head_img;
      ImageView ivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when both children
      // were found.
      return new SkinGuidOneFragmentBinding((RelativeLayout) rootView, ivHeadImg, tvTitle);
    }
    // If iv_head_img is absent, tv_title is never searched and the message names iv_head_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
