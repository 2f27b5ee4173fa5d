/*
 * Wraps the layout layout_used_product_by_category in an object that holds typed references to its
 * root RelativeLayout and eleven child views, so callers use fields instead of repeated lookups.
 * Either inflate overload creates the view tree and hands it to bind. bind looks up each child by
 * ID and calls the private constructor only when all of them are found. A single absent child
 * makes bind throw rather than return a partly filled object, so every public field is non-null
 * once an instance exists.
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

public final class LayoutUsedProductByCategoryBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; bind obtains it by casting the view
   * it was given.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final LinearLayout buyBackLayout;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayout editAssessLayout;

  @NonNull
  public final LinearLayout ratingContainer;

  @NonNull
  public final MaterialRatingBar rateBar;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView rateCountText;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private LayoutUsedProductByCategoryBinding(@NonNull RelativeLayout root,
      @NonNull ImageView banner, @NonNull ImageView addButton, @NonNull LinearLayout buyBackLayout,
      @NonNull LinearLayout containerLayout, @NonNull LinearLayout editAssessLayout,
      @NonNull LinearLayout ratingContainer, @NonNull MaterialRatingBar rateBar,
      @NonNull TextView countText, @NonNull TextView descText, @NonNull TextView nameText,
      @NonNull TextView rateCountText) {
    this.root = root;
    this.banner = banner;
    this.addButton = addButton;
    this.buyBackLayout = buyBackLayout;
    this.containerLayout = containerLayout;
    this.editAssessLayout = editAssessLayout;
    this.ratingContainer = ratingContainer;
    this.rateBar = rateBar;
    this.countText = countText;
    this.descText = descText;
    this.nameText = nameText;
    this.rateCountText = rateCountText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so the returned root is detached and has no layout parameters
   * derived from a parent.
   */
  @NonNull
  public static LayoutUsedProductByCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUsedProductByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout parameters suited to
    // parent while keeping the attach step separate; a null parent leaves the root without such
    // parameters.
    View root = inflater.inflate(R.layout.layout_used_product_by_category, parent, false);
    // Attaching is done by hand after inflation; if attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUsedProductByCategoryBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the child that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labeled block, skips the return and falls through to
    // the exception below. Lookups run in field order, so when several children are absent the
    // first one in this sequence is reported.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches beneath rootView's children rather than matching rootView
      // itself, and returns null when no view has the ID.
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.ll_buy_back;
      LinearLayout buyBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyBackLayout == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.ll_edit_assess;
      LinearLayout editAssessLayout = ViewBindings.findChildViewById(rootView, id);
      if (editAssessLayout == null) {
        break missingId;
      }

      id = R.id.ll_rating_container;
      LinearLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.rateBar;
      MaterialRatingBar rateBar = ViewBindings.findChildViewById(rootView, id);
      if (rateBar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_rate_cnt;
      TextView rateCountText = ViewBindings.findChildViewById(rootView, id);
      if (rateCountText == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException if the bound view is some
      // other type, even though every child lookup succeeded.
      return new LayoutUsedProductByCategoryBinding((RelativeLayout) rootView, banner, addButton,
          buyBackLayout, containerLayout, editAssessLayout, ratingContainer, rateBar, countText,
          descText, nameText, rateCountText);
    }
    // getResourceName turns the numeric ID into its resource name. For example, if the iv_add
    // lookup failed, id still equals R.id.iv_add and the message ends with a name of the form
    // package:id/iv_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
