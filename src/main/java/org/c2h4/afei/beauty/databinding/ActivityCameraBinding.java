/*
 * Gives typed access to the views of the activity_camera layout, whose root is a
 * FoldScreenFrameLayout. Both inflate overloads end in bind. bind looks up twenty required
 * children by id and stops at the first absent one, throwing a NullPointerException with its
 * resource name. When all are present, it casts the root and passes the views to the private
 * constructor, which keeps them in public final fields. Lookup order, field order and constructor
 * parameter order all differ, so edits must keep the three in agreement.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.base.common.widget.FoldScreenFrameLayout;
import org.c2h4.afei.beauty.R;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final FoldScreenFrameLayout rootView;

  /**
   * Comes from R.id.content_camera, while startTestFrame comes from R.id.fl_start_test. Both are
   * FrameLayouts.
   */
  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Comes from R.id.camera_ll_buttom.
   */
  @NonNull
  public final LinearLayout cameraBottomLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView imageView;

  /**
   * Comes from R.id.ll_imageview, while imageView comes from R.id.imageview.
   */
  @NonNull
  public final LinearLayout imageViewLayout;

  /**
   * Comes from R.id.rl_measure_accuracy, and measureClickLayout from R.id.rl_measure_click. Both
   * are RelativeLayouts, so swapping them compiles without complaint.
   */
  @NonNull
  public final RelativeLayout measureAccuracyLayout;

  @NonNull
  public final RelativeLayout measureClickLayout;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final ImageView voiceImage;

  @NonNull
  public final RelativeLayout voiceLayout;

  @NonNull
  public final LinearLayout startMaskLayout;

  /**
   * Comes from R.id.btn_start_test but is typed as a LinearLayout, so only LinearLayout and View
   * methods apply to it.
   */
  @NonNull
  public final LinearLayout startTestButton;

  @NonNull
  public final FrameLayout startTestFrame;

  @NonNull
  public final RelativeLayout tutorialLayout;

  /**
   * Comes from R.id.seek_bar and is an AppCompatSeekBar.
   */
  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final RelativeLayout tutorialClickLayout;

  /**
   * Comes from R.id.iv_tutorial, and upTutorialIcon from R.id.iv_uptutorial. The two are adjacent
   * ImageView parameters in the constructor.
   */
  @NonNull
  public final ImageView tutorialIcon;

  @NonNull
  public final ImageView upTutorialIcon;

  @NonNull
  public final TextView voiceText;

  /**
   * Comes from R.id.cb_skip_mask and is an AppCompatCheckBox.
   */
  @NonNull
  public final AppCompatCheckBox skipMaskCheckBox;

  /**
   * Private, so instances come only from bind, after every argument has passed a null check. Many
   * neighbouring parameters share a type, such as the ImageViews and RelativeLayouts. Reordering
   * arguments at the call in bind would still compile yet bind the wrong views.
   */
  private ActivityCameraBinding(@NonNull FoldScreenFrameLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull LinearLayout cameraBottomLayout,
      @NonNull TextView cancelText, @NonNull ImageView imageView,
      @NonNull LinearLayout imageViewLayout, @NonNull RelativeLayout measureAccuracyLayout,
      @NonNull RelativeLayout measureClickLayout, @NonNull LinearLayout headLayout,
      @NonNull ImageView voiceImage, @NonNull RelativeLayout voiceLayout,
      @NonNull LinearLayout startMaskLayout, @NonNull LinearLayout startTestButton,
      @NonNull FrameLayout startTestFrame, @NonNull RelativeLayout tutorialLayout,
      @NonNull AppCompatSeekBar seekBar, @NonNull RelativeLayout tutorialClickLayout,
      @NonNull ImageView tutorialIcon, @NonNull ImageView upTutorialIcon,
      @NonNull TextView voiceText, @NonNull AppCompatCheckBox skipMaskCheckBox) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.cameraBottomLayout = cameraBottomLayout;
    this.cancelText = cancelText;
    this.imageView = imageView;
    this.imageViewLayout = imageViewLayout;
    this.measureAccuracyLayout = measureAccuracyLayout;
    this.measureClickLayout = measureClickLayout;
    this.headLayout = headLayout;
    this.voiceImage = voiceImage;
    this.voiceLayout = voiceLayout;
    this.startMaskLayout = startMaskLayout;
    this.startTestButton = startTestButton;
    this.startTestFrame = startTestFrame;
    this.tutorialLayout = tutorialLayout;
    this.seekBar = seekBar;
    this.tutorialClickLayout = tutorialClickLayout;
    this.tutorialIcon = tutorialIcon;
    this.upTutorialIcon = upTutorialIcon;
    this.voiceText = voiceText;
    this.skipMaskCheckBox = skipMaskCheckBox;
  }

  @Override
  @NonNull
  public FoldScreenFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the parent only supplies layout parameters, and the attach happens
    // separately below. parent must not be null when attachToParent is true, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Keeps the id most recently tried, so after a break it names the view that was not found.
    int id;
    // Each lookup breaks out of this block on null, skipping the rest. For example, if seek_bar
    // and tv_voice are both absent, seek_bar is checked first, so only its name reaches the
    // exception below.
    missingId: {
      id = R.id.btn_start_test;
      LinearLayout startTestButton = ViewBindings.findChildViewById(rootView, id);
      if (startTestButton == null) {
        break missingId;
      }

      id = R.id.camera_ll_buttom;
      LinearLayout cameraBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraBottomLayout == null) {
        break missingId;
      }

      id = R.id.cb_skip_mask;
      AppCompatCheckBox skipMaskCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (skipMaskCheckBox == null) {
        break missingId;
      }

      id = R.id.content_camera;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.fl_start_test;
      FrameLayout startTestFrame = ViewBindings.findChildViewById(rootView, id);
      if (startTestFrame == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_voice;
      ImageView voiceImage = ViewBindings.findChildViewById(rootView, id);
      if (voiceImage == null) {
        break missingId;
      }

      id = R.id.iv_tutorial;
      ImageView tutorialIcon = ViewBindings.findChildViewById(rootView, id);
      if (tutorialIcon == null) {
        break missingId;
      }

      id = R.id.iv_uptutorial;
      ImageView upTutorialIcon = ViewBindings.findChildViewById(rootView, id);
      if (upTutorialIcon == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.ll_imageview;
      LinearLayout imageViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLayout == null) {
        break missingId;
      }

      id = R.id.ll_start_mask;
      LinearLayout startMaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (startMaskLayout == null) {
        break missingId;
      }

      id = R.id.rl_measure_accuracy;
      RelativeLayout measureAccuracyLayout = ViewBindings.findChildViewById(rootView, id);
      if (measureAccuracyLayout == null) {
        break missingId;
      }

      id = R.id.rl_measure_click;
      RelativeLayout measureClickLayout = ViewBindings.findChildViewById(rootView, id);
      if (measureClickLayout == null) {
        break missingId;
      }

      id = R.id.rl_tutorial;
      RelativeLayout tutorialLayout = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLayout == null) {
        break missingId;
      }

      id = R.id.rl_tutorial_click;
      RelativeLayout tutorialClickLayout = ViewBindings.findChildViewById(rootView, id);
      if (tutorialClickLayout == null) {
        break missingId;
      }

      id = R.id.rl_voice;
      RelativeLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView voiceText = ViewBindings.findChildViewById(rootView, id);
      if (voiceText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order above. The cast
      // runs only after all twenty lookups succeed, and a root of another type fails with a
      // ClassCastException.
      return new ActivityCameraBinding((FoldScreenFrameLayout) rootView, contentFrame,
          cameraBottomLayout, cancelText, imageView, imageViewLayout, measureAccuracyLayout,
          measureClickLayout, headLayout, voiceImage, voiceLayout, startMaskLayout, startTestButton,
          startTestFrame, tutorialLayout, seekBar, tutorialClickLayout, tutorialIcon, upTutorialIcon,
          voiceText, skipMaskCheckBox);
    }
    // Converts the failing int id to its full resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
