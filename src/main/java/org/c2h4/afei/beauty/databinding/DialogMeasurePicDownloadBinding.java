/*
 * Holds typed references to the views of the R.layout.dialog_measure_pic_download layout, so
 * callers reach each view through a field instead of repeating id lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind can also wrap a tree that was inflated elsewhere.
 * bind resolves twenty-three required child views by id and hands them, with the root, to the
 * private constructor. Every reference is final and assigned once, so a binding always points at
 * the tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class DialogMeasurePicDownloadBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot. bind casts it to ConstraintLayout, so the
   * layout's root element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animalFour;

  @NonNull
  public final ImageView animalOne;

  @NonNull
  public final ImageView animalThree;

  @NonNull
  public final ImageView animalTwo;

  @NonNull
  public final ConstraintLayout clMonth;

  @NonNull
  public final ConstraintLayout clSingle;

  @NonNull
  public final ConstraintLayout clYear;

  @NonNull
  public final TextView downLoadCancel;

  @NonNull
  public final TextView downLoadGoOn;

  @NonNull
  public final TextView downLoadHint;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ConstraintLayout layoutDownload;

  @NonNull
  public final ConstraintLayout layoutSelector;

  @NonNull
  public final LinearLayout llAnimal;

  @NonNull
  public final LinearLayout llCancelDownload;

  @NonNull
  public final RelativeLayout rlDownLoading;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvMonthTip;

  @NonNull
  public final TextView tvYearTip;

  /**
   * Private, so bind is the only way to create an instance, and every argument it passes has
   * already been checked for null.
   */
  private DialogMeasurePicDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animalFour, @NonNull ImageView animalOne, @NonNull ImageView animalThree,
      @NonNull ImageView animalTwo, @NonNull ConstraintLayout clMonth,
      @NonNull ConstraintLayout clSingle, @NonNull ConstraintLayout clYear,
      @NonNull TextView downLoadCancel, @NonNull TextView downLoadGoOn,
      @NonNull TextView downLoadHint, @NonNull ImageView imageView6, @NonNull ImageView imageView7,
      @NonNull ImageView imageView8, @NonNull ImageView imageView9, @NonNull ImageView ivCancel,
      @NonNull ConstraintLayout layoutDownload, @NonNull ConstraintLayout layoutSelector,
      @NonNull LinearLayout llAnimal, @NonNull LinearLayout llCancelDownload,
      @NonNull RelativeLayout rlDownLoading, @NonNull TextView textView5,
      @NonNull TextView tvMonthTip, @NonNull TextView tvYearTip) {
    this.rootView = rootView;
    this.animalFour = animalFour;
    this.animalOne = animalOne;
    this.animalThree = animalThree;
    this.animalTwo = animalTwo;
    this.clMonth = clMonth;
    this.clSingle = clSingle;
    this.clYear = clYear;
    this.downLoadCancel = downLoadCancel;
    this.downLoadGoOn = downLoadGoOn;
    this.downLoadHint = downLoadHint;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.ivCancel = ivCancel;
    this.layoutDownload = layoutDownload;
    this.layoutSelector = layoutSelector;
    this.llAnimal = llAnimal;
    this.llCancelDownload = llCancelDownload;
    this.rlDownLoading = rlDownLoading;
    this.textView5 = textView5;
    this.tvMonthTip = tvMonthTip;
    this.tvYearTip = tvYearTip;
  }

  /**
   * Returns the root given to bind, typed as ConstraintLayout so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated without parent layout parameters and
   * stays detached.
   */
  @NonNull
  public static DialogMeasurePicDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, so the parent, when given, only supplies layout parameters
   * for the root. inflate then returns the layout's own root rather than the parent, and
   * attachment is done separately by addView.
   */
  @NonNull
  public static DialogMeasurePicDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_measure_pic_download, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any lookup that returns null breaks out of the labelled block and skips the constructor, so a
   * partly filled binding can never be returned.
   */
  @NonNull
  public static DialogMeasurePicDownloadBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.animal_four;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id.
      ImageView animalFour = ViewBindings.findChildViewById(rootView, id);
      if (animalFour == null) {
        break missingId;
      }

      id = R.id.animal_one;
      ImageView animalOne = ViewBindings.findChildViewById(rootView, id);
      if (animalOne == null) {
        break missingId;
      }

      id = R.id.animal_three;
      ImageView animalThree = ViewBindings.findChildViewById(rootView, id);
      if (animalThree == null) {
        break missingId;
      }

      id = R.id.animal_two;
      ImageView animalTwo = ViewBindings.findChildViewById(rootView, id);
      if (animalTwo == null) {
        break missingId;
      }

      id = R.id.cl_month;
      ConstraintLayout clMonth = ViewBindings.findChildViewById(rootView, id);
      if (clMonth == null) {
        break missingId;
      }

      id = R.id.cl_single;
      ConstraintLayout clSingle = ViewBindings.findChildViewById(rootView, id);
      if (clSingle == null) {
        break missingId;
      }

      id = R.id.cl_year;
      ConstraintLayout clYear = ViewBindings.findChildViewById(rootView, id);
      if (clYear == null) {
        break missingId;
      }

      id = R.id.down_load_cancel;
      TextView downLoadCancel = ViewBindings.findChildViewById(rootView, id);
      if (downLoadCancel == null) {
        break missingId;
      }

      id = R.id.down_load_go_on;
      TextView downLoadGoOn = ViewBindings.findChildViewById(rootView, id);
      if (downLoadGoOn == null) {
        break missingId;
      }

      id = R.id.down_load_hint;
      TextView downLoadHint = ViewBindings.findChildViewById(rootView, id);
      if (downLoadHint == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.layout_download;
      ConstraintLayout layoutDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownload == null) {
        break missingId;
      }

      id = R.id.layout_selector;
      ConstraintLayout layoutSelector = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelector == null) {
        break missingId;
      }

      id = R.id.ll_animal;
      LinearLayout llAnimal = ViewBindings.findChildViewById(rootView, id);
      if (llAnimal == null) {
        break missingId;
      }

      id = R.id.ll_cancel_download;
      LinearLayout llCancelDownload = ViewBindings.findChildViewById(rootView, id);
      if (llCancelDownload == null) {
        break missingId;
      }

      // The id keeps its mixed case, rl_downLoading, and maps to the field rlDownLoading.
      id = R.id.rl_downLoading;
      RelativeLayout rlDownLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlDownLoading == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_month_tip;
      TextView tvMonthTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthTip == null) {
        break missingId;
      }

      id = R.id.tv_year_tip;
      TextView tvYearTip = ViewBindings.findChildViewById(rootView, id);
      if (tvYearTip == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new DialogMeasurePicDownloadBinding((ConstraintLayout) rootView, animalFour, animalOne,
          animalThree, animalTwo, clMonth, clSingle, clYear, downLoadCancel, downLoadGoOn,
          downLoadHint, imageView6, imageView7, imageView8, imageView9, ivCancel, layoutDownload,
          layoutSelector, llAnimal, llCancelDownload, rlDownLoading, textView5, tvMonthTip,
          tvYearTip);
    }
    // Lookups run in a fixed order and stop at the first failure, so only one missing view is
    // reported. For example, if animal_four exists but animal_one does not, id holds
    // R.id.animal_one and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
