/*
 * Inflates or wraps the item_special_fresh_question layout and exposes thirteen children. There
 * are two ConstraintLayout containers and two FrameLayout avatar frames. There are question and
 * answer avatars, each with a vip ImageView, four fixed question picture slots, and the question
 * text. inflate creates the tree and passes the root to bind, and bind can also be called on a
 * root inflated elsewhere. bind checks each ID in declaration order and builds the holder only
 * when all thirteen are present.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import org.c2h4.afei.beauty.R;

public final class ItemSpecialFreshQuestionBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view given to bind, cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout clAnswerContainer;

  public final ConstraintLayout clQuestionContainer;

  public final FrameLayout flAnswerAvatar;

  public final FrameLayout flQuestionAvatar;

  public final ShapeableImageView ivAnswerAvatar;

  public final ImageView ivAnswerVip;

  public final ShapeableImageView ivQuestionAvatar;

  /**
   * The four question picture slots are separate fields, each bound to its own ID from
   * iv_question_pic_1 to iv_question_pic_4, and all four must exist in the layout.
   */
  public final ShapeableImageView ivQuestionPic1;

  public final ShapeableImageView ivQuestionPic2;

  public final ShapeableImageView ivQuestionPic3;

  public final ShapeableImageView ivQuestionPic4;

  public final ImageView ivQuestionVip;

  public final TextView tvQuestionContent;

  /**
   * Reachable only from bind, so each argument has already been checked to be non-null.
   */
  private ItemSpecialFreshQuestionBinding(ConstraintLayout rootView,
      ConstraintLayout clAnswerContainer,
      ConstraintLayout clQuestionContainer, FrameLayout flAnswerAvatar,
      FrameLayout flQuestionAvatar, ShapeableImageView ivAnswerAvatar,
      ImageView ivAnswerVip, ShapeableImageView ivQuestionAvatar,
      ShapeableImageView ivQuestionPic1, ShapeableImageView ivQuestionPic2,
      ShapeableImageView ivQuestionPic3, ShapeableImageView ivQuestionPic4,
      ImageView ivQuestionVip, TextView tvQuestionContent) {
    this.rootView = rootView;
    this.clAnswerContainer = clAnswerContainer;
    this.clQuestionContainer = clQuestionContainer;
    this.flAnswerAvatar = flAnswerAvatar;
    this.flQuestionAvatar = flQuestionAvatar;
    this.ivAnswerAvatar = ivAnswerAvatar;
    this.ivAnswerVip = ivAnswerVip;
    this.ivQuestionAvatar = ivQuestionAvatar;
    this.ivQuestionPic1 = ivQuestionPic1;
    this.ivQuestionPic2 = ivQuestionPic2;
    this.ivQuestionPic3 = ivQuestionPic3;
    this.ivQuestionPic4 = ivQuestionPic4;
    this.ivQuestionVip = ivQuestionVip;
    this.tvQuestionContent = tvQuestionContent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemSpecialFreshQuestionBinding inflate(LayoutInflater inflater) {
    // With no parent and no attaching, the caller gets a detached root and must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  public static ItemSpecialFreshQuestionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root and not the parent. The
    // parent, if given, only provides LayoutParams, and the explicit addView does the attaching; a
    // null parent with attachToParent set to true makes addView throw.
    View root = inflater.inflate(R.layout.item_special_fresh_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSpecialFreshQuestionBinding bind(View rootView) {
    // Assigned before every lookup, so when the block is left early it names the view that failed.
    int id;
    // Falling out of this block by break is the only way to reach the throw; the return inside it
    // is taken only when all lookups succeed.
    missingId: {
      id = R.id.cl_answer_container;
      // The cast throws ClassCastException if the view with this ID is not a ConstraintLayout;
      // each later lookup casts to its own declared type in the same way.
      ConstraintLayout clAnswerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAnswerContainer == null) {
        break missingId;
      }

      id = R.id.cl_question_container;
      ConstraintLayout clQuestionContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clQuestionContainer == null) {
        break missingId;
      }

      id = R.id.fl_answer_avatar;
      FrameLayout flAnswerAvatar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAnswerAvatar == null) {
        break missingId;
      }

      id = R.id.fl_question_avatar;
      FrameLayout flQuestionAvatar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flQuestionAvatar == null) {
        break missingId;
      }

      id = R.id.iv_answer_avatar;
      ShapeableImageView ivAnswerAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerAvatar == null) {
        break missingId;
      }

      id = R.id.iv_answer_vip;
      ImageView ivAnswerVip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerVip == null) {
        break missingId;
      }

      id = R.id.iv_question_avatar;
      ShapeableImageView ivQuestionAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionAvatar == null) {
        break missingId;
      }

      id = R.id.iv_question_pic_1;
      ShapeableImageView ivQuestionPic1 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionPic1 == null) {
        break missingId;
      }

      id = R.id.iv_question_pic_2;
      ShapeableImageView ivQuestionPic2 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionPic2 == null) {
        break missingId;
      }

      id = R.id.iv_question_pic_3;
      ShapeableImageView ivQuestionPic3 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionPic3 == null) {
        break missingId;
      }

      id = R.id.iv_question_pic_4;
      ShapeableImageView ivQuestionPic4 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionPic4 == null) {
        break missingId;
      }

      id = R.id.iv_question_vip;
      ImageView ivQuestionVip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionVip == null) {
        break missingId;
      }

      id = R.id.tv_question_content;
      TextView tvQuestionContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionContent == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a ConstraintLayout.
      return new ItemSpecialFreshQuestionBinding((ConstraintLayout) rootView, clAnswerContainer,
          clQuestionContainer, flAnswerAvatar, flQuestionAvatar, ivAnswerAvatar, ivAnswerVip,
          ivQuestionAvatar, ivQuestionPic1, ivQuestionPic2, ivQuestionPic3, ivQuestionPic4,
          ivQuestionVip, tvQuestionContent);
    }
    // Example: if everything up to iv_question_pic_2 is found but iv_question_pic_3 is missing, id
    // holds R.id.iv_question_pic_3 and the thrown NullPointerException names it as
    // package:id/iv_question_pic_3. The later lookups for pic 4, the vip icon and the content are
    // never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
