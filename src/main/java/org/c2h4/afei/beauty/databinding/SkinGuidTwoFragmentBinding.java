/*
 * Holds typed references to the head image, commit text and title views of skin_guid_two_fragment.
 * Both inflate overloads lead into bind. bind checks the three IDs in the order iv_head_img,
 * tv_commit, tv_title and builds the holder only when all three exist.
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

public final class SkinGuidTwoFragmentBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivHeadImg;

  public final TextView tvCommit;

  public final TextView tvTitle;

  /**
   * tvCommit and tvTitle share a type, so swapping them in the call from bind would compile yet
   * bind each field to the other view.
   */
  private SkinGuidTwoFragmentBinding(RelativeLayout rootView,
      ImageView ivHeadImg, TextView tvCommit, TextView tvTitle) {
    this.rootView = rootView;
    this.ivHeadImg = ivHeadImg;
    this.tvCommit = tvCommit;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SkinGuidTwoFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SkinGuidTwoFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the layout root; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.skin_guid_two_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SkinGuidTwoFragmentBinding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A missing child breaks out of this labeled block and skips the return; if tv_commit is
    // absent, tv_title is never looked up and the message reports tv_commit.
    missingId: {
      id = R.id.iv_head_img;
      ImageView ivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException after the
      // lookups.
      return new SkinGuidTwoFragmentBinding((RelativeLayout) rootView, ivHeadImg, tvCommit,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
