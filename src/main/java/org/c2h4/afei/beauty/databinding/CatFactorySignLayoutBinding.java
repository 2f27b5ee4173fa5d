/*
 * Wraps the view tree of the cat_factory_sign_layout resource, whose root is a LinearLayout, and
 * exposes 21 children as final fields: seven picture items, seven sign items and seven day-number
 * layouts. Callers reach it through inflate, which builds the tree and hands it to bind, or
 * through bind alone for a tree built elsewhere. bind looks up every child by ID under the root
 * and calls the private constructor only after all 21 are found, so a returned instance never
 * holds a null view. A missing child ends binding with a NullPointerException that names that ID.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.CatFactorySignDayNumLayout;
import org.c2h4.afei.beauty.widgets.CatFactorySignItemView;
import org.c2h4.afei.beauty.widgets.CatFactorySignPictureItemView;

/**
 * Holds only view references and no other state; each bind call makes a new instance over the same
 * views.
 */
public final class CatFactorySignLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it, so the layout's root must
   * stay a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each item* field is bound to the R.id.item_* entry with the same number word, so itemFive
   * holds R.id.item_five, and so on for all seven.
   */
  @NonNull
  public final CatFactorySignPictureItemView itemFive;

  @NonNull
  public final CatFactorySignPictureItemView itemFour;

  @NonNull
  public final CatFactorySignPictureItemView itemOne;

  @NonNull
  public final CatFactorySignPictureItemView itemSeven;

  @NonNull
  public final CatFactorySignPictureItemView itemSix;

  @NonNull
  public final CatFactorySignPictureItemView itemThree;

  @NonNull
  public final CatFactorySignPictureItemView itemTwo;

  /**
   * Each sign* field is bound to the R.id.sign_* entry with the same number word, so signOne holds
   * R.id.sign_one, and so on for all seven.
   */
  @NonNull
  public final CatFactorySignItemView signFive;

  @NonNull
  public final CatFactorySignItemView signFour;

  @NonNull
  public final CatFactorySignItemView signOne;

  @NonNull
  public final CatFactorySignItemView signSeven;

  @NonNull
  public final CatFactorySignItemView signSix;

  @NonNull
  public final CatFactorySignItemView signThree;

  @NonNull
  public final CatFactorySignItemView signTwo;

  /**
   * Each tvDay* field is bound to the R.id.tv_day_* entry with the same number word, so tvDayTwo
   * holds R.id.tv_day_two, and so on for all seven.
   */
  @NonNull
  public final CatFactorySignDayNumLayout tvDayFive;

  @NonNull
  public final CatFactorySignDayNumLayout tvDayFour;

  @NonNull
  public final CatFactorySignDayNumLayout tvDayOne;

  @NonNull
  public final CatFactorySignDayNumLayout tvDaySeven;

  @NonNull
  public final CatFactorySignDayNumLayout tvDaySix;

  @NonNull
  public final CatFactorySignDayNumLayout tvDayThree;

  @NonNull
  public final CatFactorySignDayNumLayout tvDayTwo;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only views it has
   * already checked for null.
   */
  private CatFactorySignLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CatFactorySignPictureItemView itemFive,
      @NonNull CatFactorySignPictureItemView itemFour,
      @NonNull CatFactorySignPictureItemView itemOne,
      @NonNull CatFactorySignPictureItemView itemSeven,
      @NonNull CatFactorySignPictureItemView itemSix,
      @NonNull CatFactorySignPictureItemView itemThree,
      @NonNull CatFactorySignPictureItemView itemTwo,
      @NonNull CatFactorySignItemView signFive, @NonNull CatFactorySignItemView signFour,
      @NonNull CatFactorySignItemView signOne, @NonNull CatFactorySignItemView signSeven,
      @NonNull CatFactorySignItemView signSix, @NonNull CatFactorySignItemView signThree,
      @NonNull CatFactorySignItemView signTwo, @NonNull CatFactorySignDayNumLayout tvDayFive,
      @NonNull CatFactorySignDayNumLayout tvDayFour,
      @NonNull CatFactorySignDayNumLayout tvDayOne,
      @NonNull CatFactorySignDayNumLayout tvDaySeven,
      @NonNull CatFactorySignDayNumLayout tvDaySix,
      @NonNull CatFactorySignDayNumLayout tvDayThree,
      @NonNull CatFactorySignDayNumLayout tvDayTwo) {
    this.rootView = rootView;
    this.itemFive = itemFive;
    this.itemFour = itemFour;
    this.itemOne = itemOne;
    this.itemSeven = itemSeven;
    this.itemSix = itemSix;
    this.itemThree = itemThree;
    this.itemTwo = itemTwo;
    this.signFive = signFive;
    this.signFour = signFour;
    this.signOne = signOne;
    this.signSeven = signSeven;
    this.signSix = signSix;
    this.signThree = signThree;
    this.signTwo = signTwo;
    this.tvDayFive = tvDayFive;
    this.tvDayFour = tvDayFour;
    this.tvDayOne = tvDayOne;
    this.tvDaySeven = tvDaySeven;
    this.tvDaySix = tvDaySix;
    this.tvDayThree = tvDayThree;
    this.tvDayTwo = tvDayTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, so getRoot() is identical to the view that was
    // inflated or passed in.
    return rootView;
  }

  @NonNull
  public static CatFactorySignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to supply layout params for the root, and the
    // new view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatFactorySignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only informs the root's layout params;
    // attaching, when asked for, is done by hand just below.
    View root = inflater.inflate(R.layout.cat_factory_sign_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added before bind runs, so when a child is missing the exception is thrown after
    // the root is already in parent.
    return bind(root);
  }

  /**
   * Binds an existing tree. rootView must be a LinearLayout with all 21 IDs among its descendants,
   * and each found view must match its field's type.
   */
  @NonNull
  public static CatFactorySignLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in alphabetical order of ID name: the item_*, then sign_*, then tv_day_*
    // entries, each set ordered five, four, one, seven, six, three, two. If both item_four and
    // sign_one are absent, item_four is the one reported.
    missingId: {
      id = R.id.item_five;
      CatFactorySignPictureItemView itemFive = ViewBindings.findChildViewById(rootView, id);
      if (itemFive == null) {
        break missingId;
      }

      id = R.id.item_four;
      CatFactorySignPictureItemView itemFour = ViewBindings.findChildViewById(rootView, id);
      if (itemFour == null) {
        break missingId;
      }

      id = R.id.item_one;
      CatFactorySignPictureItemView itemOne = ViewBindings.findChildViewById(rootView, id);
      if (itemOne == null) {
        break missingId;
      }

      id = R.id.item_seven;
      CatFactorySignPictureItemView itemSeven = ViewBindings.findChildViewById(rootView, id);
      if (itemSeven == null) {
        break missingId;
      }

      id = R.id.item_six;
      CatFactorySignPictureItemView itemSix = ViewBindings.findChildViewById(rootView, id);
      if (itemSix == null) {
        break missingId;
      }

      id = R.id.item_three;
      CatFactorySignPictureItemView itemThree = ViewBindings.findChildViewById(rootView, id);
      if (itemThree == null) {
        break missingId;
      }

      id = R.id.item_two;
      CatFactorySignPictureItemView itemTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemTwo == null) {
        break missingId;
      }

      id = R.id.sign_five;
      CatFactorySignItemView signFive = ViewBindings.findChildViewById(rootView, id);
      if (signFive == null) {
        break missingId;
      }

      id = R.id.sign_four;
      CatFactorySignItemView signFour = ViewBindings.findChildViewById(rootView, id);
      if (signFour == null) {
        break missingId;
      }

      id = R.id.sign_one;
      CatFactorySignItemView signOne = ViewBindings.findChildViewById(rootView, id);
      if (signOne == null) {
        break missingId;
      }

      id = R.id.sign_seven;
      CatFactorySignItemView signSeven = ViewBindings.findChildViewById(rootView, id);
      if (signSeven == null) {
        break missingId;
      }

      id = R.id.sign_six;
      CatFactorySignItemView signSix = ViewBindings.findChildViewById(rootView, id);
      if (signSix == null) {
        break missingId;
      }

      id = R.id.sign_three;
      CatFactorySignItemView signThree = ViewBindings.findChildViewById(rootView, id);
      if (signThree == null) {
        break missingId;
      }

      id = R.id.sign_two;
      CatFactorySignItemView signTwo = ViewBindings.findChildViewById(rootView, id);
      if (signTwo == null) {
        break missingId;
      }

      id = R.id.tv_day_five;
      CatFactorySignDayNumLayout tvDayFive = ViewBindings.findChildViewById(rootView, id);
      if (tvDayFive == null) {
        break missingId;
      }

      id = R.id.tv_day_four;
      CatFactorySignDayNumLayout tvDayFour = ViewBindings.findChildViewById(rootView, id);
      if (tvDayFour == null) {
        break missingId;
      }

      id = R.id.tv_day_one;
      CatFactorySignDayNumLayout tvDayOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOne == null) {
        break missingId;
      }

      id = R.id.tv_day_seven;
      CatFactorySignDayNumLayout tvDaySeven = ViewBindings.findChildViewById(rootView, id);
      if (tvDaySeven == null) {
        break missingId;
      }

      id = R.id.tv_day_six;
      CatFactorySignDayNumLayout tvDaySix = ViewBindings.findChildViewById(rootView, id);
      if (tvDaySix == null) {
        break missingId;
      }

      id = R.id.tv_day_three;
      CatFactorySignDayNumLayout tvDayThree = ViewBindings.findChildViewById(rootView, id);
      if (tvDayThree == null) {
        break missingId;
      }

      id = R.id.tv_day_two;
      CatFactorySignDayNumLayout tvDayTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTwo == null) {
        break missingId;
      }

      // Reached only when all 21 lookups found a view. The cast throws ClassCastException if the
      // root is some other type.
      return new CatFactorySignLayoutBinding((LinearLayout) rootView, itemFive, itemFour, itemOne,
          itemSeven, itemSix, itemThree, itemTwo, signFive, signFour, signOne, signSeven, signSix,
          signThree, signTwo, tvDayFive, tvDayFour, tvDayOne, tvDaySeven, tvDaySix, tvDayThree,
          tvDayTwo);
    }
    // getResourceName turns the int ID into its package:type/entry form, so the message shows a
    // readable name such as one of the tv_day entries rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed bind surfaces as this exception, never as a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
