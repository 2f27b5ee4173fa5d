/*
 * Inflates or wraps the item_special_model_question layout, which pairs a question block with an
 * answer block. Each block has a ConstraintLayout container, an avatar FrameLayout with its
 * ShapeableImageView, a vip ImageView, four fixed picture slots and a content TextView, giving
 * eighteen children in all. inflate creates the tree and hands the root to bind. bind resolves
 * each ID in a fixed order and builds the holder only when every one is present. Otherwise it
 * throws for the first ID that fails.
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

public final class ItemSpecialModelQuestionBinding implements ViewBinding {
  /**
   * The same view that bind received, returned by getRoot as a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout clAnswerContainer;

  public final ConstraintLayout clQuestionContainer;

  public final FrameLayout flAnswerAvatar;

  public final FrameLayout flQuestionAvatar;

  public final ShapeableImageView ivAnswerAvatar;

  /**
   * The answer picture slots are four separate fields bound to iv_answer_pic_1 through
   * iv_answer_pic_4. The question slots below follow the same pattern, and all eight must exist in
   * the layout.
   */
  public final ShapeableImageView ivAnswerPic1;

  public final ShapeableImageView ivAnswerPic2;

  public final ShapeableImageView ivAnswerPic3;

  public final ShapeableImageView ivAnswerPic4;

  public final ImageView ivAnswerVip;

  public final ShapeableImageView ivQuestionAvatar;

  public final ShapeableImageView ivQuestionPic1;

  public final ShapeableImageView ivQuestionPic2;

  public final ShapeableImageView ivQuestionPic3;

  public final ShapeableImageView ivQuestionPic4;

  public final ImageView ivQuestionVip;

  public final TextView tvAnswerContent;

  public final TextView tvQuestionContent;

  /**
   * Private and called only from bind after all eighteen lookups succeed, so no field of a
   * returned holder is null.
   */
  private ItemSpecialModelQuestionBinding(ConstraintLayout rootView,
      ConstraintLayout clAnswerContainer, ConstraintLayout clQuestionContainer,
      FrameLayout flAnswerAvatar, FrameLayout flQuestionAvatar,
      ShapeableImageView ivAnswerAvatar, ShapeableImageView ivAnswerPic1,
      ShapeableImageView ivAnswerPic2, ShapeableImageView ivAnswerPic3,
      ShapeableImageView ivAnswerPic4, ImageView ivAnswerVip,
      ShapeableImageView ivQuestionAvatar, ShapeableImageView ivQuestionPic1,
      ShapeableImageView ivQuestionPic2, ShapeableImageView ivQuestionPic3,
      ShapeableImageView ivQuestionPic4, ImageView ivQuestionVip,
      TextView tvAnswerContent, TextView tvQuestionContent) {
    this.rootView = rootView;
    this.clAnswerContainer = clAnswerContainer;
    this.clQuestionContainer = clQuestionContainer;
    this.flAnswerAvatar = flAnswerAvatar;
    this.flQuestionAvatar = flQuestionAvatar;
    this.ivAnswerAvatar = ivAnswerAvatar;
    this.ivAnswerPic1 = ivAnswerPic1;
    this.ivAnswerPic2 = ivAnswerPic2;
    this.ivAnswerPic3 = ivAnswerPic3;
    this.ivAnswerPic4 = ivAnswerPic4;
    this.ivAnswerVip = ivAnswerVip;
    this.ivQuestionAvatar = ivQuestionAvatar;
    this.ivQuestionPic1 = ivQuestionPic1;
    this.ivQuestionPic2 = ivQuestionPic2;
    this.ivQuestionPic3 = ivQuestionPic3;
    this.ivQuestionPic4 = ivQuestionPic4;
    this.ivQuestionVip = ivQuestionVip;
    this.tvAnswerContent = tvAnswerContent;
    this.tvQuestionContent = tvQuestionContent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemSpecialModelQuestionBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false: the root keeps no parent LayoutParams and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  public static ItemSpecialModelQuestionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that the layout root is returned; with true the inflater would
    // return the parent. The parent still shapes LayoutParams, and addView below attaches only
    // when asked, which fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_special_model_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSpecialModelQuestionBinding bind(View rootView) {
    // Updated before each lookup, so after an early exit it names the failed view.
    int id;
    // A break from any check lands after this block at the throw; the return at its end is the
    // only successful exit.
    missingId: {
      id = R.id.cl_answer_container;
      // The cast throws ClassCastException if the view found for this ID is not a
      // ConstraintLayout. The same holds for each later lookup and its declared type.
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

      // The answer pictures are looked up before the answer vip icon and all question views, so a
      // missing answer picture is the one reported even if question views are also missing.
      id = R.id.iv_answer_pic_1;
      ShapeableImageView ivAnswerPic1 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerPic1 == null) {
        break missingId;
      }

      id = R.id.iv_answer_pic_2;
      ShapeableImageView ivAnswerPic2 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerPic2 == null) {
        break missingId;
      }

      id = R.id.iv_answer_pic_3;
      ShapeableImageView ivAnswerPic3 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerPic3 == null) {
        break missingId;
      }

      id = R.id.iv_answer_pic_4;
      ShapeableImageView ivAnswerPic4 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerPic4 == null) {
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

      id = R.id.tv_answer_content;
      TextView tvAnswerContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerContent == null) {
        break missingId;
      }

      id = R.id.tv_question_content;
      TextView tvQuestionContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionContent == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a ConstraintLayout.
      return new ItemSpecialModelQuestionBinding((ConstraintLayout) rootView, clAnswerContainer,
          clQuestionContainer, flAnswerAvatar, flQuestionAvatar, ivAnswerAvatar, ivAnswerPic1,
          ivAnswerPic2, ivAnswerPic3, ivAnswerPic4, ivAnswerVip, ivQuestionAvatar, ivQuestionPic1,
          ivQuestionPic2, ivQuestionPic3, ivQuestionPic4, ivQuestionVip, tvAnswerContent,
          tvQuestionContent);
    }
    // Example: if all answer views exist but iv_question_avatar does not, id holds
    // R.id.iv_question_avatar and the message names it in package:id/iv_question_avatar form. The
    // remaining seven lookups are skipped. getResourceName throws Resources.NotFoundException
    // instead if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
