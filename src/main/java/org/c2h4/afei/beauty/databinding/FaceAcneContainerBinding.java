/*
 * Wraps the face_acne_container layout in typed references to its views, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind. bind finds eleven views under the
 * root LinearLayout, wraps three included sub-layouts in their own binding classes, reuses the
 * root as rootLayout and passes everything to the private constructor. Only bind calls that
 * constructor, and only after every lookup succeeded, so each public field is non-null on any
 * instance. A missing view instead ends in a NullPointerException that names its resource ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.ReportResultItemBottomButtonGroupLayout;

public final class FaceAcneContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutBalckSeverityBinding acneLevel;

  @NonNull
  public final ReportResultItemBottomButtonGroupLayout bottomButtons;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView faceImage;

  /**
   * Built from the view with ID ll_grade, so the field name and the layout ID differ; search the
   * layout for ll_grade, not acneGrade.
   */
  @NonNull
  public final ReportResultAcneGradeLayoutBinding acneGrade;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final LayoutTilteDescBinding titleBar;

  @NonNull
  public final TextView leftFaceText;

  @NonNull
  public final TextView pimplePictureText;

  @NonNull
  public final TextView rightFaceText;

  /**
   * Private, so bind is the only caller; it stores the references unchecked and relies on bind
   * having rejected every missing child.
   */
  private FaceAcneContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBalckSeverityBinding acneLevel,
      @NonNull ReportResultItemBottomButtonGroupLayout bottomButtons,
      @NonNull FrameLayout flContainer, @NonNull ImageView faceImage,
      @NonNull ReportResultAcneGradeLayoutBinding acneGrade, @NonNull LinearLayout rootLayout,
      @NonNull RelativeLayout containerLayout, @NonNull TextView title,
      @NonNull LayoutTilteDescBinding titleBar, @NonNull TextView leftFaceText,
      @NonNull TextView pimplePictureText, @NonNull TextView rightFaceText) {
    this.rootView = rootView;
    this.acneLevel = acneLevel;
    this.bottomButtons = bottomButtons;
    this.flContainer = flContainer;
    this.faceImage = faceImage;
    this.acneGrade = acneGrade;
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.title = title;
    this.titleBar = titleBar;
    this.leftFaceText = leftFaceText;
    this.pimplePictureText = pimplePictureText;
    this.rightFaceText = rightFaceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceAcneContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceAcneContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout parameters and the
    // explicit addView below does the attaching. parent must be non-null whenever attachToParent
    // is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.face_acne_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FaceAcneContainerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    // id holds the ID of the most recent lookup, so after a break it names the view that was
    // missing. If several views are absent, only the first in the order written is reported.
    missingId: {
      id = R.id.acne_level;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view carries the ID.
      View acneLevel = ViewBindings.findChildViewById(rootView, id);
      if (acneLevel == null) {
        break missingId;
      }
      // The included layout's root is handed to its own binding class, which resolves that
      // sub-layout's views.
      LayoutBalckSeverityBinding binding_acneLevel = LayoutBalckSeverityBinding.bind(acneLevel);

      id = R.id.bottom;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view of another class under this ID throws ClassCastException rather than breaking out.
      ReportResultItemBottomButtonGroupLayout bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView faceImage = ViewBindings.findChildViewById(rootView, id);
      if (faceImage == null) {
        break missingId;
      }

      id = R.id.ll_grade;
      View llGrade = ViewBindings.findChildViewById(rootView, id);
      if (llGrade == null) {
        break missingId;
      }
      ReportResultAcneGradeLayoutBinding binding_llGrade = ReportResultAcneGradeLayoutBinding.bind(llGrade);

      // The root itself serves as rootLayout, so it is cast instead of looked up and needs no null
      // check; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.rl_container;
      RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTilteDescBinding binding_titleBar = LayoutTilteDescBinding.bind(titleBar);

      id = R.id.tv_left_face;
      TextView leftFaceText = ViewBindings.findChildViewById(rootView, id);
      if (leftFaceText == null) {
        break missingId;
      }

      id = R.id.tv_pimple_picture;
      TextView pimplePictureText = ViewBindings.findChildViewById(rootView, id);
      if (pimplePictureText == null) {
        break missingId;
      }

      id = R.id.tv_right_face;
      TextView rightFaceText = ViewBindings.findChildViewById(rootView, id);
      if (rightFaceText == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so getRoot and rootLayout return the
      // same object.
      return new FaceAcneContainerBinding((LinearLayout) rootView, binding_acneLevel, bottomButtons,
          flContainer, faceImage, binding_llGrade, rootLayout, containerLayout, title,
          binding_titleBar, leftFaceText, pimplePictureText, rightFaceText);
    }
    // Turns the integer ID into its resource name for the message. The local String can share the
    // label's name because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
