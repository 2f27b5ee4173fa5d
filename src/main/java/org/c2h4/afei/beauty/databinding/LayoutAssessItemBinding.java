/*
 * Binds the assess item layout, whose root is a LinearLayout, to sixteen child views: an EditText,
 * eight ImageViews including five star images, a RelativeLayout, a RecyclerView and five
 * TextViews. Both inflate overloads load R.layout.layout_assess_item and pass the root to bind.
 * bind looks up each child by ID in a fixed order, casts it to its declared type and passes them
 * all to the private constructor. The first lookup that returns null aborts with an exception
 * naming that ID, so a binding either holds every field or is never created.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutAssessItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAssess;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCat;

  @NonNull
  public final ImageView ivDragGuide;

  /**
   * ivStar1 through ivStar5 are five separate fields, not an array, each found by its own ID.
   */
  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final RelativeLayout rlQuestionContainer;

  /**
   * Only the RecyclerView widget is bound here; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final TextView tvAdvice;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNumTip;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvYes;

  /**
   * Eight ImageView and five TextView parameters sit side by side, so arguments swapped by
   * position still compile. Keep the call in bind in this exact order.
   */
  private LayoutAssessItemBinding(@NonNull LinearLayout rootView, @NonNull EditText etAssess,
      @NonNull ImageView ivAdd, @NonNull ImageView ivCat, @NonNull ImageView ivDragGuide,
      @NonNull ImageView ivStar1, @NonNull ImageView ivStar2, @NonNull ImageView ivStar3,
      @NonNull ImageView ivStar4, @NonNull ImageView ivStar5,
      @NonNull RelativeLayout rlQuestionContainer, @NonNull RecyclerView rvContainer,
      @NonNull TextView tvAdvice, @NonNull TextView tvNo, @NonNull TextView tvNumTip,
      @NonNull TextView tvQuestion, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.etAssess = etAssess;
    this.ivAdd = ivAdd;
    this.ivCat = ivCat;
    this.ivDragGuide = ivDragGuide;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.rlQuestionContainer = rlQuestionContainer;
    this.rvContainer = rvContainer;
    this.tvAdvice = tvAdvice;
    this.tvNo = tvNo;
    this.tvNumTip = tvNumTip;
    this.tvQuestion = tvQuestion;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root gets no container layout params until
   * the caller adds it.
   */
  @NonNull
  public static LayoutAssessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and then added with addView, so bind gets the item root
    // in both cases. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_assess_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssessItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in alphabetical ID order. If both iv_star3 and tv_yes are absent, id is left at
    // R.id.iv_star3 and only that name is reported.
    missingId: {
      id = R.id.et_assess;
      // Each cast throws ClassCastException if the view under this ID has a different class. That
      // failure is separate from the missing-ID path.
      EditText etAssess = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etAssess == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_cat;
      ImageView ivCat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCat == null) {
        break missingId;
      }

      id = R.id.iv_drag_guide;
      ImageView ivDragGuide = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDragGuide == null) {
        break missingId;
      }

      // Each star has its own ID, so all five must exist in the layout; removing any one makes
      // bind throw for every caller.
      id = R.id.iv_star1;
      ImageView ivStar1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star2;
      ImageView ivStar2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.iv_star3;
      ImageView ivStar3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.iv_star4;
      ImageView ivStar4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.iv_star5;
      ImageView ivStar5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStar5 == null) {
        break missingId;
      }

      id = R.id.rl_question_container;
      RelativeLayout rlQuestionContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlQuestionContainer == null) {
        break missingId;
      }

      id = R.id.rv_container;
      RecyclerView rvContainer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.tv_advice;
      TextView tvAdvice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdvice == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_num_tip;
      TextView tvNumTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumTip == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root cast requires a LinearLayout.
      return new LayoutAssessItemBinding((LinearLayout) rootView, etAssess, ivAdd, ivCat,
          ivDragGuide, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, rlQuestionContainer,
          rvContainer, tvAdvice, tvNo, tvNumTip, tvQuestion, tvYes);
    }
    // id still holds the failed ID here. getResourceName turns it into a package:id/name string,
    // for example one ending in id/rv_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
