/*
 * Wraps the layout_understand_test_record view tree in one object holding its RelativeLayout root
 * and 24 typed child views: fifteen numbered image views, three line containers, a star container,
 * a go-test image and four text views. Both inflate overloads end in bind, which looks up each
 * child by id and only then calls the private constructor. A missing child makes bind throw a
 * NullPointerException naming its id, so a returned binding never holds a null field.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

/**
 * Field and lookup order sort the numbered ids as text, so iv10 to iv14 sit between iv1 and iv2.
 */
public final class LayoutUnderstandTestRecordBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so the layout's top element must be one, or a
   * ClassCastException is thrown.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * iv0 through iv14 are fifteen separate fields, not an array, so code that treats them as a
   * sequence must list each one.
   */
  @NonNull
  public final ImageView iv0;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv10;

  @NonNull
  public final ImageView iv11;

  @NonNull
  public final ImageView iv12;

  @NonNull
  public final ImageView iv13;

  @NonNull
  public final ImageView iv14;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView iv7;

  @NonNull
  public final ImageView iv8;

  @NonNull
  public final ImageView iv9;

  @NonNull
  public final ImageView ivGoTest;

  /**
   * The three line containers are separate LinearLayouts; their relation to the numbered images is
   * not stated in this binding.
   */
  @NonNull
  public final LinearLayout llLine1Container;

  @NonNull
  public final LinearLayout llLine2Container;

  @NonNull
  public final LinearLayout llLine3Container;

  /**
   * Typed as RelativeLayout, the same class as the root but a distinct child view found by its own
   * id.
   */
  @NonNull
  public final RelativeLayout rlStarContainer;

  @NonNull
  public final TextView tvPromotionTips;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToday;

  /**
   * Private and reached only from bind, which passes the views in the same text-sorted order as
   * the fields, iv10 to iv14 right after iv1.
   */
  private LayoutUnderstandTestRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv0,
      @NonNull ImageView iv1, @NonNull ImageView iv10, @NonNull ImageView iv11,
      @NonNull ImageView iv12, @NonNull ImageView iv13, @NonNull ImageView iv14,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull ImageView iv5, @NonNull ImageView iv6, @NonNull ImageView iv7,
      @NonNull ImageView iv8, @NonNull ImageView iv9, @NonNull ImageView ivGoTest,
      @NonNull LinearLayout llLine1Container, @NonNull LinearLayout llLine2Container,
      @NonNull LinearLayout llLine3Container, @NonNull RelativeLayout rlStarContainer,
      @NonNull TextView tvPromotionTips, @NonNull TextView tvTip1, @NonNull TextView tvTitle,
      @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.iv0 = iv0;
    this.iv1 = iv1;
    this.iv10 = iv10;
    this.iv11 = iv11;
    this.iv12 = iv12;
    this.iv13 = iv13;
    this.iv14 = iv14;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.iv8 = iv8;
    this.iv9 = iv9;
    this.ivGoTest = ivGoTest;
    this.llLine1Container = llLine1Container;
    this.llLine2Container = llLine2Container;
    this.llLine3Container = llLine3Container;
    this.rlStarContainer = rlStarContainer;
    this.tvPromotionTips = tvPromotionTips;
    this.tvTip1 = tvTip1;
    this.tvTitle = tvTitle;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnderstandTestRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnderstandTestRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root; a given parent only supplies
    // that root's layout params.
    View root = inflater.inflate(R.layout.layout_understand_test_record, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a complete binding or throws NullPointerException for the first missing id in lookup
   * order.
   */
  @NonNull
  public static LayoutUnderstandTestRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The block keeps id at the last id tried, so after a break it names exactly the view that was
    // not found.
    missingId: {
      id = R.id.iv_0;
      ImageView iv0 = ViewBindings.findChildViewById(rootView, id);
      if (iv0 == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      // Checked before iv_2 because of the text ordering; if both iv_2 and iv_10 are missing, the
      // error names iv_10.
      id = R.id.iv_10;
      ImageView iv10 = ViewBindings.findChildViewById(rootView, id);
      if (iv10 == null) {
        break missingId;
      }

      id = R.id.iv_11;
      ImageView iv11 = ViewBindings.findChildViewById(rootView, id);
      if (iv11 == null) {
        break missingId;
      }

      id = R.id.iv_12;
      ImageView iv12 = ViewBindings.findChildViewById(rootView, id);
      if (iv12 == null) {
        break missingId;
      }

      id = R.id.iv_13;
      ImageView iv13 = ViewBindings.findChildViewById(rootView, id);
      if (iv13 == null) {
        break missingId;
      }

      id = R.id.iv_14;
      ImageView iv14 = ViewBindings.findChildViewById(rootView, id);
      if (iv14 == null) {
        break missingId;
      }

      // Each lookup assigns to a typed local, so a view of another class at this id throws
      // ClassCastException here rather than returning null.
      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_6;
      ImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv_7;
      ImageView iv7 = ViewBindings.findChildViewById(rootView, id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.iv_8;
      ImageView iv8 = ViewBindings.findChildViewById(rootView, id);
      if (iv8 == null) {
        break missingId;
      }

      id = R.id.iv_9;
      ImageView iv9 = ViewBindings.findChildViewById(rootView, id);
      if (iv9 == null) {
        break missingId;
      }

      id = R.id.iv_go_test;
      ImageView ivGoTest = ViewBindings.findChildViewById(rootView, id);
      if (ivGoTest == null) {
        break missingId;
      }

      id = R.id.ll_line1_container;
      LinearLayout llLine1Container = ViewBindings.findChildViewById(rootView, id);
      if (llLine1Container == null) {
        break missingId;
      }

      id = R.id.ll_line2_container;
      LinearLayout llLine2Container = ViewBindings.findChildViewById(rootView, id);
      if (llLine2Container == null) {
        break missingId;
      }

      id = R.id.ll_line3_container;
      LinearLayout llLine3Container = ViewBindings.findChildViewById(rootView, id);
      if (llLine3Container == null) {
        break missingId;
      }

      id = R.id.rl_star_container;
      RelativeLayout rlStarContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlStarContainer == null) {
        break missingId;
      }

      id = R.id.tv_promotion_tips;
      TextView tvPromotionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionTips == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      // Reached only after all 24 lookups returned views, so no constructor argument is null.
      return new LayoutUnderstandTestRecordBinding((RelativeLayout) rootView, iv0, iv1, iv10, iv11,
          iv12, iv13, iv14, iv2, iv3, iv4, iv5, iv6, iv7, iv8, iv9, ivGoTest, llLine1Container,
          llLine2Container, llLine3Container, rlStarContainer, tvPromotionTips, tvTip1, tvTitle,
          tvToday);
    }
    // Runs only after a break; getResourceName turns the int id into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than a checked exception, so callers need no try block
    // but crash at bind when the layout lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
