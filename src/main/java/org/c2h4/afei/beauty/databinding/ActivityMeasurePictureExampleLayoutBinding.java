/*
 * Binds the activity_measure_picture_example_layout layout, whose root is a LinearLayout. bind
 * finds each required child by id in a fixed order. Seven of them are found as plain Views and
 * passed to the bind method of their own binding class: view_black_circle, view_black_head,
 * view_dark, view_pimple, view_pore, view_red and view_skin_detail. The resulting nested bindings
 * are stored instead of the raw views. The first missing id ends the search with a
 * NullPointerException that names it, and only a complete set reaches the private constructor.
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

public final class ActivityMeasurePictureExampleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout llParent;

  /**
   * The same object as rootView, exposed publicly; getRoot returns the private field.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is a nested binding, so the views inside that child are reached through this field rather
   * than looked up by id from this class.
   */
  @NonNull
  public final MeasurePictureExampleBlackCircleLayoutBinding viewBlackCircle;

  @NonNull
  public final MeasurePictureExampleBlackHeadLayoutBinding viewBlackHead;

  @NonNull
  public final MeasurePictureExampleDarkLayoutBinding viewDark;

  @NonNull
  public final View viewExpand;

  @NonNull
  public final MeasurePimpleExampleLayoutBinding viewPimple;

  @NonNull
  public final MeasurePictureExamplePoreLayoutBinding viewPore;

  @NonNull
  public final MeasurePictureExampleRedLayoutBinding viewRed;

  /**
   * Kept as the plain ImageView, unlike viewRed, which is wrapped in a nested binding.
   */
  @NonNull
  public final ImageView viewRedness;

  @NonNull
  public final MeasureSkinDetailExampleLayoutBinding viewSkinDetail;

  private ActivityMeasurePictureExampleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout head, @NonNull ImageView ivClose, @NonNull RelativeLayout llParent,
      @NonNull LinearLayout root, @NonNull TextView tvTitle,
      @NonNull MeasurePictureExampleBlackCircleLayoutBinding viewBlackCircle,
      @NonNull MeasurePictureExampleBlackHeadLayoutBinding viewBlackHead,
      @NonNull MeasurePictureExampleDarkLayoutBinding viewDark, @NonNull View viewExpand,
      @NonNull MeasurePimpleExampleLayoutBinding viewPimple,
      @NonNull MeasurePictureExamplePoreLayoutBinding viewPore,
      @NonNull MeasurePictureExampleRedLayoutBinding viewRed, @NonNull ImageView viewRedness,
      @NonNull MeasureSkinDetailExampleLayoutBinding viewSkinDetail) {
    this.rootView = rootView;
    this.head = head;
    this.ivClose = ivClose;
    this.llParent = llParent;
    this.root = root;
    this.tvTitle = tvTitle;
    this.viewBlackCircle = viewBlackCircle;
    this.viewBlackHead = viewBlackHead;
    this.viewDark = viewDark;
    this.viewExpand = viewExpand;
    this.viewPimple = viewPimple;
    this.viewPore = viewPore;
    this.viewRed = viewRed;
    this.viewRedness = viewRedness;
    this.viewSkinDetail = viewSkinDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasurePictureExampleLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasurePictureExampleLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only the root's layout parameters here. Attaching is decided below.
    View root = inflater.inflate(R.layout.activity_measure_picture_example_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasurePictureExampleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.head;
      LinearLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      RelativeLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      // The cast happens partway through the lookups. A root that is not a LinearLayout throws
      // ClassCastException after head, iv_close and ll_parent were found, and before tv_title is
      // checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_black_circle;
      // Declared as a plain View because only the nested bind needs it. A missing id breaks out
      // before that bind is called, so the nested bind is never given null.
      View viewBlackCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewBlackCircle == null) {
        break missingId;
      }
      // The nested bind runs at once, before the next lookup, so an exception it throws stops the
      // whole bind before view_black_head is checked.
      MeasurePictureExampleBlackCircleLayoutBinding binding_viewBlackCircle = MeasurePictureExampleBlackCircleLayoutBinding.bind(viewBlackCircle);

      id = R.id.view_black_head;
      View viewBlackHead = ViewBindings.findChildViewById(rootView, id);
      if (viewBlackHead == null) {
        break missingId;
      }
      MeasurePictureExampleBlackHeadLayoutBinding binding_viewBlackHead = MeasurePictureExampleBlackHeadLayoutBinding.bind(viewBlackHead);

      id = R.id.view_dark;
      View viewDark = ViewBindings.findChildViewById(rootView, id);
      if (viewDark == null) {
        break missingId;
      }
      MeasurePictureExampleDarkLayoutBinding binding_viewDark = MeasurePictureExampleDarkLayoutBinding.bind(viewDark);

      id = R.id.view_expand;
      // view_expand is stored as a plain View, with no nested binding.
      View viewExpand = ViewBindings.findChildViewById(rootView, id);
      if (viewExpand == null) {
        break missingId;
      }

      id = R.id.view_pimple;
      View viewPimple = ViewBindings.findChildViewById(rootView, id);
      if (viewPimple == null) {
        break missingId;
      }
      MeasurePimpleExampleLayoutBinding binding_viewPimple = MeasurePimpleExampleLayoutBinding.bind(viewPimple);

      id = R.id.view_pore;
      View viewPore = ViewBindings.findChildViewById(rootView, id);
      if (viewPore == null) {
        break missingId;
      }
      MeasurePictureExamplePoreLayoutBinding binding_viewPore = MeasurePictureExamplePoreLayoutBinding.bind(viewPore);

      id = R.id.view_red;
      View viewRed = ViewBindings.findChildViewById(rootView, id);
      if (viewRed == null) {
        break missingId;
      }
      MeasurePictureExampleRedLayoutBinding binding_viewRed = MeasurePictureExampleRedLayoutBinding.bind(viewRed);

      id = R.id.view_redness;
      ImageView viewRedness = ViewBindings.findChildViewById(rootView, id);
      if (viewRedness == null) {
        break missingId;
      }

      id = R.id.view_skin_detail;
      View viewSkinDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewSkinDetail == null) {
        break missingId;
      }
      MeasureSkinDetailExampleLayoutBinding binding_viewSkinDetail = MeasureSkinDetailExampleLayoutBinding.bind(viewSkinDetail);

      // The binding_ locals take the place of the raw child views, and rootView fills both the
      // rootView and root fields.
      return new ActivityMeasurePictureExampleLayoutBinding((LinearLayout) rootView, head, ivClose,
          llParent, root, tvTitle, binding_viewBlackCircle, binding_viewBlackHead, binding_viewDark,
          viewExpand, binding_viewPimple, binding_viewPore, binding_viewRed, viewRedness,
          binding_viewSkinDetail);
    }
    // Example: if view_pore is missing but every earlier id is found, the nested bindings for
    // black circle, black head, dark and pimple have already been built. They are dropped, and the
    // message names view_pore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
