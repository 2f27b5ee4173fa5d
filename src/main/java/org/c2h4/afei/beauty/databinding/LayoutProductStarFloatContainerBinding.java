/*
 * Binds a floating panel on a ShadowLayout root: five LinearLayout rows named by star level, one
 * to five, each with its own TextView, giving ten fields. inflate creates the tree and calls bind,
 * which checks every child by id and only then builds the binding, so an instance holds all ten
 * views. Fields pair a row with its text per level, e.g. threeStar with threeStarNum.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.shadow.ShadowLayout;

public final class LayoutProductStarFloatContainerBinding implements ViewBinding {
  /**
   * Typed ShadowLayout because bind casts the root to it; a layout with another root class fails
   * with ClassCastException.
   */
  private final ShadowLayout rootView;

  public final LinearLayout fiveStar;

  public final TextView fiveStarNum;

  public final LinearLayout fourStar;

  public final TextView fourStarNum;

  public final LinearLayout oneStar;

  public final TextView oneStarNum;

  public final LinearLayout threeStar;

  public final TextView threeStarNum;

  public final LinearLayout twoStar;

  public final TextView twoStarNum;

  /**
   * Parameters alternate row and text per star level, five first, and bind must pass them in this
   * order. Every pair shares the same two types, so swapping two rows or two texts would still
   * compile.
   */
  private LayoutProductStarFloatContainerBinding(ShadowLayout rootView,
      LinearLayout fiveStar, TextView fiveStarNum,
      LinearLayout fourStar, TextView fourStarNum,
      LinearLayout oneStar, TextView oneStarNum,
      LinearLayout threeStar, TextView threeStarNum,
      LinearLayout twoStar, TextView twoStarNum) {
    this.rootView = rootView;
    this.fiveStar = fiveStar;
    this.fiveStarNum = fiveStarNum;
    this.fourStar = fourStar;
    this.fourStarNum = fourStarNum;
    this.oneStar = oneStar;
    this.oneStarNum = oneStarNum;
    this.threeStar = threeStar;
    this.threeStarNum = threeStarNum;
    this.twoStar = twoStar;
    this.twoStarNum = twoStarNum;
  }

  @Override
  public ShadowLayout getRoot() {
    return rootView;
  }

  public static LayoutProductStarFloatContainerBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static LayoutProductStarFloatContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always detached here. addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_product_star_float_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutProductStarFloatContainerBinding bind(View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      // Rows are checked in id order (five, four, one, three, two), not by star count, and all
      // rows are checked before any tv_ text.
      id = R.id.ll_five_star;
      LinearLayout fiveStar = ViewBindings.findChildViewById(rootView, id);
      if (fiveStar == null) {
        break missingId;
      }

      id = R.id.ll_four_star;
      LinearLayout fourStar = ViewBindings.findChildViewById(rootView, id);
      if (fourStar == null) {
        break missingId;
      }

      id = R.id.ll_one_star;
      LinearLayout oneStar = ViewBindings.findChildViewById(rootView, id);
      if (oneStar == null) {
        break missingId;
      }

      id = R.id.ll_three_star;
      LinearLayout threeStar = ViewBindings.findChildViewById(rootView, id);
      if (threeStar == null) {
        break missingId;
      }

      id = R.id.ll_two_star;
      LinearLayout twoStar = ViewBindings.findChildViewById(rootView, id);
      if (twoStar == null) {
        break missingId;
      }

      id = R.id.tv_five_star_num;
      TextView fiveStarNum = ViewBindings.findChildViewById(rootView, id);
      if (fiveStarNum == null) {
        break missingId;
      }

      id = R.id.tv_four_star_num;
      TextView fourStarNum = ViewBindings.findChildViewById(rootView, id);
      if (fourStarNum == null) {
        break missingId;
      }

      id = R.id.tv_one_star_num;
      TextView oneStarNum = ViewBindings.findChildViewById(rootView, id);
      if (oneStarNum == null) {
        break missingId;
      }

      id = R.id.tv_three_star_num;
      TextView threeStarNum = ViewBindings.findChildViewById(rootView, id);
      if (threeStarNum == null) {
        break missingId;
      }

      id = R.id.tv_two_star_num;
      TextView twoStarNum = ViewBindings.findChildViewById(rootView, id);
      if (twoStarNum == null) {
        break missingId;
      }

      // Arguments are regrouped into the constructor's star-level pairs rather than following the
      // lookup order above.
      return new LayoutProductStarFloatContainerBinding((ShadowLayout) rootView, fiveStar,
          fiveStarNum, fourStar, fourStarNum, oneStar, oneStarNum, threeStar, threeStarNum, twoStar,
          twoStarNum);
    }
    // Example: if ll_two_star and tv_one_star_num are both absent, ll_two_star is reported, since
    // it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
