/*
 * Binds report_result_face_redness_layout, a LinearLayout root whose children include a custom
 * bottom button group, a FrameLayout, an ImageView, a RelativeLayout, five TextViews and one
 * included sub-layout. bind resolves ten lookups in a fixed order and wraps the included
 * sub-layout in its own LayoutBalckSeverityBinding, so callers reach its views through the redness
 * field. It either returns a full binding or throws on the first absent ID. The root LinearLayout
 * is exposed twice, as getRoot and as rootLayout.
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

public final class ReportResultFaceRednessLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ReportResultItemBottomButtonGroupLayout bottom;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView face;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The field holds a nested binding rather than a view, so the sub-layout's root and children are
   * reached through this object.
   */
  @NonNull
  public final LayoutBalckSeverityBinding redness;

  @NonNull
  public final RelativeLayout textContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView leftFace;

  @NonNull
  public final TextView rednessPicture;

  @NonNull
  public final TextView rightFace;

  private ReportResultFaceRednessLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ReportResultItemBottomButtonGroupLayout bottom, @NonNull FrameLayout container,
      @NonNull ImageView face, @NonNull LinearLayout rootLayout,
      @NonNull LayoutBalckSeverityBinding redness, @NonNull RelativeLayout textContainer,
      @NonNull TextView title, @NonNull TextView desc, @NonNull TextView leftFace,
      @NonNull TextView rednessPicture, @NonNull TextView rightFace) {
    this.root = rootView;
    this.bottom = bottom;
    this.container = container;
    this.face = face;
    this.rootLayout = rootLayout;
    this.redness = redness;
    this.textContainer = textContainer;
    this.title = title;
    this.desc = desc;
    this.leftFace = leftFace;
    this.rednessPicture = rednessPicture;
    this.rightFace = rightFace;
  }

  @NonNull
  public static ReportResultFaceRednessLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The bottom group is cast to the custom ReportResultItemBottomButtonGroupLayout type, so
      // the layout must declare that exact class or a subclass under this ID.
      id = R.id.bottom;
      ReportResultItemBottomButtonGroupLayout bottom =
          (ReportResultItemBottomButtonGroupLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView face = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (face == null) {
        break missingId;
      }

      // rootLayout is the root view itself and needs no lookup, so this step cannot fail. The root
      // and rootLayout fields end up holding the same object.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.redness_level;
      // The included layout is first found as a plain View under redness_level and then passed to
      // LayoutBalckSeverityBinding.bind. Any failure inside that call comes from the nested
      // binding rather than from this method's missing-ID path.
      View redness = ViewBindings.findChildViewById(rootView, id);
      if (redness == null) {
        break missingId;
      }
      LayoutBalckSeverityBinding binding_redness = LayoutBalckSeverityBinding.bind(redness);

      id = R.id.rl_text_container;
      RelativeLayout textContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_left_face;
      TextView leftFace = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftFace == null) {
        break missingId;
      }

      id = R.id.tv_redness_picture;
      TextView rednessPicture = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rednessPicture == null) {
        break missingId;
      }

      id = R.id.tv_right_face;
      TextView rightFace = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightFace == null) {
        break missingId;
      }

      // rootLayout is passed twice, once as the root for getRoot and once for the public
      // rootLayout field.
      return new ReportResultFaceRednessLayoutBinding(rootLayout, bottom, container, face,
          rootLayout, binding_redness, textContainer, title, desc, leftFace, rednessPicture,
          rightFace);
    }
    // The failed ID is turned into a resource name for the message; for example, a layout without
    // tv_desc fails after the title lookup and names tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ReportResultFaceRednessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReportResultFaceRednessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout parameters only, and the view is attached by hand below.
    // This makes a non-null parent a precondition when attachToParent is true.
    View view = inflater.inflate(R.layout.report_result_face_redness_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
