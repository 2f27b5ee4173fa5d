/*
 * Builds a typed holder for the views of the activity_measure_skin_manager layout, either by
 * inflating that layout or by binding a tree that is already inflated. Both inflate overloads lead
 * into bind, which looks up every required child id in a fixed order and passes the results to the
 * private constructor, so a caller never receives a holder with a null view field. The first id
 * that cannot be found stops the lookup, and its resource name is reported in a
 * NullPointerException. Two children are wrapped in nested holders, whose own bind methods run
 * during this bind.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.checkmodule.weight.MeasureSkinPicController;

/**
 * Holds only final references, so each instance stays tied to the one view tree given to bind; a
 * new tree needs a new instance.
 */
public final class ActivityMeasureSkinManagerBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is the same object as rootLayout.
   */
  private final ConstraintLayout rootView;

  public final ImageView animalFourView;

  public final ImageView animalOneView;

  public final ImageView animalThreeView;

  public final ImageView animalTwoView;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it always equals
   * getRoot().
   */
  public final ConstraintLayout rootLayout;

  public final MeasureSkinPicController subToolbar;

  public final ConstraintLayout toolbarLayout;

  public final TextView downLoadCancelView;

  public final TextView downLoadGoOnView;

  public final TextView downLoadHintView;

  public final Button clearButton;

  public final FrameLayout contentFrame;

  public final FrameLayout floatFrame;

  public final FrameLayout guideFrame;

  /**
   * Nested holder built by ItemMeasureSkinPicTitleBinding.bind from the float_container view; that
   * view's inner views are reached through this object.
   */
  public final ItemMeasureSkinPicTitleBinding floatContainer;

  /**
   * Nested holder for the guide_content view, built the same way as floatContainer.
   */
  public final DialogGuideMeasurePicManagerBinding guideContent;

  public final ImageView backIcon;

  public final ImageView moreIcon;

  public final LinearLayout animalLayout;

  public final LinearLayout cancelDownloadLayout;

  public final RelativeLayout downLoadingLayout;

  public final RecyclerView recyclerContainer;

  public final TextView titleView;

  /**
   * Private, so instances come only from bind, which null-checks every view before calling; the
   * constructor itself only copies references.
   */
  private ActivityMeasureSkinManagerBinding(ConstraintLayout rootView,
      ImageView animalFourView, ImageView animalOneView,
      ImageView animalThreeView, ImageView animalTwoView,
      ConstraintLayout rootLayout, MeasureSkinPicController subToolbar,
      ConstraintLayout toolbarLayout, TextView downLoadCancelView,
      TextView downLoadGoOnView, TextView downLoadHintView,
      Button clearButton, FrameLayout contentFrame,
      FrameLayout floatFrame, FrameLayout guideFrame,
      ItemMeasureSkinPicTitleBinding floatContainer,
      DialogGuideMeasurePicManagerBinding guideContent, ImageView backIcon,
      ImageView moreIcon, LinearLayout animalLayout,
      LinearLayout cancelDownloadLayout, RelativeLayout downLoadingLayout,
      RecyclerView recyclerContainer, TextView titleView) {
    this.rootView = rootView;
    this.animalFourView = animalFourView;
    this.animalOneView = animalOneView;
    this.animalThreeView = animalThreeView;
    this.animalTwoView = animalTwoView;
    this.rootLayout = rootLayout;
    this.subToolbar = subToolbar;
    this.toolbarLayout = toolbarLayout;
    this.downLoadCancelView = downLoadCancelView;
    this.downLoadGoOnView = downLoadGoOnView;
    this.downLoadHintView = downLoadHintView;
    this.clearButton = clearButton;
    this.contentFrame = contentFrame;
    this.floatFrame = floatFrame;
    this.guideFrame = guideFrame;
    this.floatContainer = floatContainer;
    this.guideContent = guideContent;
    this.backIcon = backIcon;
    this.moreIcon = moreIcon;
    this.animalLayout = animalLayout;
    this.cancelDownloadLayout = cancelDownloadLayout;
    this.downLoadingLayout = downLoadingLayout;
    this.recyclerContainer = recyclerContainer;
    this.titleView = titleView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is returned detached;
   * the caller must add getRoot() to a hierarchy itself.
   */
  public static ActivityMeasureSkinManagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the root by hand; passing parent still
   * lets the inflater build layout params from it. When attachToParent is true, parent must be
   * non-null or addView throws a NullPointerException.
   */
  public static ActivityMeasureSkinManagerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_measure_skin_manager, parent, false);
    // Attaching happens before bind, so if a required view is missing, the root is already inside
    // parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; otherwise the cast below fails with a ClassCastException
   * once the four animal lookups have passed.
   */
  public static ActivityMeasureSkinManagerBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if animal_four and animal_two are both absent, id still holds animal_four's id at
    // the first break, so only that name appears in the message.
    missingId: {
      id = R.ViewIds.animal_four;
      ImageView animalFourView = ViewBindings.findChildViewById(rootView, id);
      if (animalFourView == null) {
        break missingId;
      }

      id = R.ViewIds.animal_one;
      ImageView animalOneView = ViewBindings.findChildViewById(rootView, id);
      if (animalOneView == null) {
        break missingId;
      }

      id = R.ViewIds.animal_three;
      ImageView animalThreeView = ViewBindings.findChildViewById(rootView, id);
      if (animalThreeView == null) {
        break missingId;
      }

      id = R.ViewIds.animal_two;
      ImageView animalTwoView = ViewBindings.findChildViewById(rootView, id);
      if (animalTwoView == null) {
        break missingId;
      }

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.ViewIds.cl_sub_toolbar;
      MeasureSkinPicController subToolbar = ViewBindings.findChildViewById(rootView, id);
      if (subToolbar == null) {
        break missingId;
      }

      id = R.ViewIds.cl_toolbar;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.ViewIds.down_load_cancel;
      TextView downLoadCancelView = ViewBindings.findChildViewById(rootView, id);
      if (downLoadCancelView == null) {
        break missingId;
      }

      id = R.ViewIds.down_load_go_on;
      TextView downLoadGoOnView = ViewBindings.findChildViewById(rootView, id);
      if (downLoadGoOnView == null) {
        break missingId;
      }

      id = R.ViewIds.down_load_hint;
      TextView downLoadHintView = ViewBindings.findChildViewById(rootView, id);
      if (downLoadHintView == null) {
        break missingId;
      }

      id = R.ViewIds.fl_clear;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.ViewIds.fl_content;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.ViewIds.fl_float;
      FrameLayout floatFrame = ViewBindings.findChildViewById(rootView, id);
      if (floatFrame == null) {
        break missingId;
      }

      id = R.ViewIds.fl_guide;
      FrameLayout guideFrame = ViewBindings.findChildViewById(rootView, id);
      if (guideFrame == null) {
        break missingId;
      }

      // Fetched as a plain View because only the nested holder is stored; the null check must come
      // before the nested bind receives it.
      id = R.ViewIds.float_container;
      View floatContainer = ViewBindings.findChildViewById(rootView, id);
      if (floatContainer == null) {
        break missingId;
      }
      // The nested holder is built here, before the remaining lookups below run.
      ItemMeasureSkinPicTitleBinding binding_floatContainer = ItemMeasureSkinPicTitleBinding.bind(floatContainer);

      id = R.ViewIds.guide_content;
      View guideContent = ViewBindings.findChildViewById(rootView, id);
      if (guideContent == null) {
        break missingId;
      }
      DialogGuideMeasurePicManagerBinding binding_guideContent = DialogGuideMeasurePicManagerBinding.bind(guideContent);

      id = R.ViewIds.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.ViewIds.iv_more;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.ViewIds.ll_animal;
      LinearLayout animalLayout = ViewBindings.findChildViewById(rootView, id);
      if (animalLayout == null) {
        break missingId;
      }

      id = R.ViewIds.ll_cancel_download;
      LinearLayout cancelDownloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelDownloadLayout == null) {
        break missingId;
      }

      id = R.ViewIds.rl_downLoading;
      RelativeLayout downLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (downLoadingLayout == null) {
        break missingId;
      }

      id = R.ViewIds.rv_container;
      RecyclerView recyclerContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContainer == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameters, because neighbours share types (four ImageViews, three TextViews) and a swap
      // would still compile.
      return new ActivityMeasureSkinManagerBinding((ConstraintLayout) rootView, animalFourView,
          animalOneView, animalThreeView, animalTwoView, rootLayout, subToolbar, toolbarLayout,
          downLoadCancelView, downLoadGoOnView, downLoadHintView, clearButton, contentFrame,
          floatFrame, guideFrame, binding_floatContainer, binding_guideContent, backIcon, moreIcon,
          animalLayout, cancelDownloadLayout, downLoadingLayout, recyclerContainer, titleView);
    }
    // Turns the int id into its full package:type/entry resource name, so the message names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
