/*
 * Binds a ranking list row: a RelativeLayout root holding a product image, a promotion image, a
 * MaterialRatingBar, name and address texts, a score text and a count text. bind checks ten ids
 * one at a time, in alphabetical order of the ids. Only after all ten are found does it pass them
 * to the constructor, in alphabetical order of the field names. The inflate overloads produce the
 * row and end in bind.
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

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.c2h4.afei.beauty.R;

public final class LayoutRankingListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * Found under the id tv_asess_num; the field name and the id are spelled differently, so
   * searching for one will not turn up the other.
   */
  @NonNull
  public final TextView assessNum;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameEn;

  @NonNull
  public final ImageView product;

  @NonNull
  public final ImageView promotion;

  /**
   * Typed as MaterialRatingBar, so the view with id rateBar must be that widget or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialRatingBar rateBar;

  @NonNull
  public final TextView rateScore;

  /**
   * Parameters follow field-name order, not the lookup order in bind, so adding a view means
   * keeping the parameter list, the assignments and the lookups in step.
   */
  private LayoutRankingListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull TextView assessNum, @NonNull LinearLayout container, @NonNull View divider,
      @NonNull TextView name, @NonNull TextView nameEn, @NonNull ImageView product,
      @NonNull ImageView promotion, @NonNull MaterialRatingBar rateBar,
      @NonNull TextView rateScore) {
    this.rootView = rootView;
    this.address = address;
    this.assessNum = assessNum;
    this.container = container;
    this.divider = divider;
    this.name = name;
    this.nameEn = nameEn;
    this.product = product;
    this.promotion = promotion;
    this.rateBar = rateBar;
    this.rateScore = rateScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRankingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRankingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ranking_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRankingListItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // With ten lookups, the first absent id stops the rest; for example, a row missing both
      // iv_promotion and tv_name reports only iv_promotion, since it is checked third.
      id = R.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.ViewIds.iv_product;
      ImageView product = ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }

      id = R.ViewIds.iv_promotion;
      ImageView promotion = ViewBindings.findChildViewById(rootView, id);
      if (promotion == null) {
        break missingId;
      }

      id = R.ViewIds.ll_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.ViewIds.rateBar;
      MaterialRatingBar rateBar = ViewBindings.findChildViewById(rootView, id);
      if (rateBar == null) {
        break missingId;
      }

      id = R.ViewIds.rate_score;
      TextView rateScore = ViewBindings.findChildViewById(rootView, id);
      if (rateScore == null) {
        break missingId;
      }

      id = R.ViewIds.tv_address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.ViewIds.tv_asess_num;
      TextView assessNum = ViewBindings.findChildViewById(rootView, id);
      if (assessNum == null) {
        break missingId;
      }

      id = R.ViewIds.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.ViewIds.tv_name_en;
      TextView nameEn = ViewBindings.findChildViewById(rootView, id);
      if (nameEn == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all ten children were found, so a wrong root
      // type surfaces as ClassCastException rather than as a missing-view message.
      return new LayoutRankingListItemBinding((RelativeLayout) rootView, address, assessNum,
          container, divider, name, nameEn, product, promotion, rateBar, rateScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so the failure points at the
    // layout entry rather than at a later null dereference in calling code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
