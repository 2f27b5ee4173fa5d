/*
 * Binds the item_special_mine_question layout: an avatar FrameLayout, the ShapeableImageView
 * inside it and a question count text. inflate builds the view tree and always finishes through
 * bind. bind returns a holder only if all three IDs are found, and otherwise throws a
 * NullPointerException naming the first missing one.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import org.c2h4.afei.beauty.R;

public final class ItemSpecialMineQuestionBinding implements ViewBinding {
  /**
   * The root is returned by getRoot, and the cast in bind requires it to be a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final FrameLayout flAvatar;

  public final ShapeableImageView ivAvatar;

  public final TextView tvMineQuestionCount;

  private ItemSpecialMineQuestionBinding(ConstraintLayout rootView,
      FrameLayout flAvatar, ShapeableImageView ivAvatar,
      TextView tvMineQuestionCount) {
    this.rootView = rootView;
    this.flAvatar = flAvatar;
    this.ivAvatar = ivAvatar;
    this.tvMineQuestionCount = tvMineQuestionCount;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemSpecialMineQuestionBinding inflate(LayoutInflater inflater) {
    // Leaves the root detached and without parent LayoutParams, since the parent is null.
    return inflate(inflater, null, false);
  }

  public static ItemSpecialMineQuestionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so that the layout root comes back; it is attached
    // by addView only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_special_mine_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSpecialMineQuestionBinding bind(View rootView) {
    // Holds the ID of the current lookup, so the exception message can name whichever view was
    // missing.
    int id;
    missingId: {
      id = R.id.fl_avatar;
      FrameLayout flAvatar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_mine_question_count;
      TextView tvMineQuestionCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMineQuestionCount == null) {
        break missingId;
      }

      return new ItemSpecialMineQuestionBinding((ConstraintLayout) rootView, flAvatar, ivAvatar,
          tvMineQuestionCount);
    }
    // Example: with fl_avatar present and iv_avatar absent, the message ends with the name of
    // iv_avatar in package:id/entry form, and tv_mine_question_count is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
