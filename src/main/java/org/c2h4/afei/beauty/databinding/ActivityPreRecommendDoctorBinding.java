/*
 * Binds R.layout.activity_pre_recommend_doctor, whose root is a ConstraintLayout, to seven
 * children: two TextViews, a LinearLayout, a FrameLayout, two RelativeLayouts and a plain View.
 * inflate builds the tree, optionally adds it to a parent and passes it to bind. bind looks up
 * each child in a fixed order and constructs the binding only when all are present. The first
 * missing id stops binding with a NullPointerException that names that id.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class ActivityPreRecommendDoctorBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the RelativeLayout roots of the other bindings here, so
   * getRoot also returns ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite the btn prefix, btnNext is a TextView, and btnPre below is a LinearLayout.
   */
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LinearLayout btnPre;

  @NonNull
  public final FrameLayout flBottomContent;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout toolBack;

  @NonNull
  public final TextView toolTitle;

  @NonNull
  public final View vBottomContent;

  /**
   * Private; only bind creates instances, once every child is known to be non-null.
   */
  private ActivityPreRecommendDoctorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull LinearLayout btnPre,
      @NonNull FrameLayout flBottomContent, @NonNull RelativeLayout relativeLayout3,
      @NonNull RelativeLayout toolBack, @NonNull TextView toolTitle,
      @NonNull View vBottomContent) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPre = btnPre;
    this.flBottomContent = flBottomContent;
    this.relativeLayout3 = relativeLayout3;
    this.toolBack = toolBack;
    this.toolTitle = toolTitle;
    this.vBottomContent = vBottomContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreRecommendDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreRecommendDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means parent only provides layout params; attaching, if
    // requested, is a separate step.
    View root = inflater.inflate(R.layout.activity_pre_recommend_doctor, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreRecommendDoctorBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // Labelled block: any null lookup breaks out, leaving id set to the id that failed.
    missingId: {
      id = R.ViewIds.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.ViewIds.btn_pre;
      LinearLayout btnPre = ViewBindings.findChildViewById(rootView, id);
      if (btnPre == null) {
        break missingId;
      }

      id = R.ViewIds.fl_bottom_content;
      FrameLayout flBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (flBottomContent == null) {
        break missingId;
      }

      // The id relativeLayout3 is used verbatim as the field name.
      id = R.ViewIds.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.ViewIds.tool_back;
      RelativeLayout toolBack = ViewBindings.findChildViewById(rootView, id);
      if (toolBack == null) {
        break missingId;
      }

      id = R.ViewIds.tool_title;
      TextView toolTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolTitle == null) {
        break missingId;
      }

      id = R.ViewIds.v_bottom_content;
      View vBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (vBottomContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, even after all
      // children were found.
      return new ActivityPreRecommendDoctorBinding((ConstraintLayout) rootView, btnNext, btnPre,
          flBottomContent, relativeLayout3, toolBack, toolTitle, vBottomContent);
    }
    // Only a break reaches this line, so id is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
