/*
 * Binds the hand photo capture screen, R.layout.activity_hand_take_pic, whose root is a
 * FoldScreenFrameLayout from the app's base widget package. inflate creates the tree and hands the
 * root to bind. bind resolves ten required children in a fixed order and then calls the private
 * constructor. The children are a camera content frame, header and bottom bars, tutorial images
 * and their click areas, a measure-accuracy area and a cancel text. An exception is thrown as soon
 * as any child is absent, so a returned binding holds every view.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.base.common.widget.FoldScreenFrameLayout;
import org.c2h4.afei.beauty.R;

public final class ActivityHandTakePicBinding implements ViewBinding {
  /**
   * Returned by getRoot as FoldScreenFrameLayout, so bind's final cast requires that class at the
   * layout's root. An ordinary FrameLayout root would throw ClassCastException.
   */
  private final FoldScreenFrameLayout rootView;

  /**
   * Bound from R.id.camera_ll_buttom, so anyone searching the layout for this view must use that
   * ID spelling, not the field name.
   */
  public final LinearLayout cameraLlBottom;

  /**
   * A FrameLayout taken from R.id.content_camera. It is the only FrameLayout child bound here.
   */
  public final FrameLayout contentCamera;

  public final ImageView ivTutorial;

  /**
   * Named ivUptutorial and bound from R.id.iv_uptutorial, separate from ivTutorial. Both images
   * are required.
   */
  public final ImageView ivUptutorial;

  public final LinearLayout llHead;

  public final RelativeLayout rlMeasureAccuracy;

  public final RelativeLayout rlMeasureClick;

  public final RelativeLayout rlTutorial;

  public final RelativeLayout rlTutorialClick;

  public final TextView tvCancel;

  /**
   * Private, so bind is the sole creator. Five RelativeLayout parameters sit side by side, so
   * their argument order must match the fields or views would be swapped without a compile error.
   */
  private ActivityHandTakePicBinding(FoldScreenFrameLayout rootView,
      LinearLayout cameraLlBottom, FrameLayout contentCamera,
      ImageView ivTutorial, ImageView ivUptutorial, LinearLayout llHead,
      RelativeLayout rlMeasureAccuracy, RelativeLayout rlMeasureClick,
      RelativeLayout rlTutorial, RelativeLayout rlTutorialClick,
      TextView tvCancel) {
    this.rootView = rootView;
    this.cameraLlBottom = cameraLlBottom;
    this.contentCamera = contentCamera;
    this.ivTutorial = ivTutorial;
    this.ivUptutorial = ivUptutorial;
    this.llHead = llHead;
    this.rlMeasureAccuracy = rlMeasureAccuracy;
    this.rlMeasureClick = rlMeasureClick;
    this.rlTutorial = rlTutorial;
    this.rlTutorialClick = rlTutorialClick;
    this.tvCancel = tvCancel;
  }

  @Override
  public FoldScreenFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment. The root comes back detached and without
   * parent layout params.
   */
  public static ActivityHandTakePicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHandTakePicBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the FoldScreenFrameLayout itself. The parent only
    // supplies layout params, and attachment is done separately below.
    View root = inflater.inflate(R.layout.activity_hand_take_pic, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run from camera_ll_buttom to tv_cancel and stop at the first absent child. A present
   * view of the wrong class throws ClassCastException at its cast instead.
   */
  public static ActivityHandTakePicBinding bind(View rootView) {
    // Look up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it identifies the failing view.
      // Example: if content_camera is absent, cameraLlBottom has already been found and id equals
      // R.id.content_camera.
      id = R.id.camera_ll_buttom;
      LinearLayout cameraLlBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cameraLlBottom == null) {
        break missingId;
      }

      id = R.id.content_camera;
      FrameLayout contentCamera = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentCamera == null) {
        break missingId;
      }

      id = R.id.iv_tutorial;
      ImageView ivTutorial = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTutorial == null) {
        break missingId;
      }

      id = R.id.iv_uptutorial;
      ImageView ivUptutorial = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUptutorial == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.rl_measure_accuracy;
      RelativeLayout rlMeasureAccuracy = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMeasureAccuracy == null) {
        break missingId;
      }

      id = R.id.rl_measure_click;
      RelativeLayout rlMeasureClick = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMeasureClick == null) {
        break missingId;
      }

      id = R.id.rl_tutorial;
      RelativeLayout rlTutorial = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTutorial == null) {
        break missingId;
      }

      id = R.id.rl_tutorial_click;
      RelativeLayout rlTutorialClick = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTutorialClick == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed, so every argument is non-null. The root cast
      // is the last check that can fail.
      return new ActivityHandTakePicBinding((FoldScreenFrameLayout) rootView, cameraLlBottom,
          contentCamera, ivTutorial, ivUptutorial, llHead, rlMeasureAccuracy, rlMeasureClick,
          rlTutorial, rlTutorialClick, tvCancel);
    }
    // id still holds the first missing ID. getResourceName yields a readable name, for example one
    // ending in id/camera_ll_buttom, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
