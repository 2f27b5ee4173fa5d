/*
 * Binds a search result item for a product, whose RelativeLayout root holds ten required children:
 * a divider, two ImageViews, a LinearLayout container, a MaterialRatingBar and five TextViews.
 * inflate creates the tree and calls bind, which looks up the children in a fixed order from
 * divider to tv_name_en. The first child not found stops the lookups and is named in a
 * NullPointerException; only when all ten are found is the binding constructed. Fields are final
 * and assigned only in the private constructor.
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

public final class LayoutSearchProductItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView added;

  @NonNull
  public final ImageView product;

  @NonNull
  public final LinearLayout container;

  /**
   * The rating widget comes from the materialratingbar library; bind requires the view with id
   * rateBar to be of this class.
   */
  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final TextView rateScore;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView assessNum;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameEn;

  private LayoutSearchProductItemBinding(@NonNull RelativeLayout root, @NonNull View divider,
      @NonNull ImageView added, @NonNull ImageView product, @NonNull LinearLayout container,
      @NonNull MaterialRatingBar ratingBar, @NonNull TextView rateScore, @NonNull TextView address,
      @NonNull TextView assessNum, @NonNull TextView name, @NonNull TextView nameEn) {
    this.root = root;
    this.divider = divider;
    this.added = added;
    this.product = product;
    this.container = container;
    this.ratingBar = ratingBar;
    this.rateScore = rateScore;
    this.address = address;
    this.assessNum = assessNum;
    this.name = name;
    this.nameEn = nameEn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutSearchProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done afterwards and only on
    // request, requiring a non-null parent then.
    View root = inflater.inflate(R.layout.layout_search_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchProductItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.divider;
      // The divider is not cast, so only its absence can stop the binding at this step.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_added;
      ImageView added = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (added == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView product = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.rateBar;
      // A view with this id that is not a MaterialRatingBar fails with ClassCastException instead
      // of the missing-view message.
      MaterialRatingBar ratingBar = (MaterialRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rate_score;
      TextView rateScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rateScore == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView address = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // The field is assessNum, but the id it is looked up under is tv_asess_num as spelled in the
      // layout resources.
      id = R.id.tv_asess_num;
      TextView assessNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (assessNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_name_en;
      TextView nameEn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameEn == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds; the root must be a RelativeLayout for the cast.
      return new LayoutSearchProductItemBinding((RelativeLayout) rootView, divider, added, product,
          container, ratingBar, rateScore, address, assessNum, name, nameEn);
    }
    // For example, if the layout lacks rate_score and tv_name, the fifth lookup succeeds, the
    // sixth breaks, and the message names rate_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
