/*
 * Binds the fragment_measure_fragment_layout layout to typed references. The inflate methods build
 * the view tree from that layout and hand its root to bind, which resolves twenty-five child views
 * by ID and passes them to the private constructor. Because bind is the only caller of that
 * constructor and it stops at any missing child, a returned object always has every field set to a
 * non-null view. The object holds nothing but these references, and getRoot returns the
 * RelativeLayout at the top of the tree. A missing view, or a root of another type, makes bind
 * throw instead of returning a partly filled object.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.checkmodule.generateLongPicture.MultiProgressBar;
import org.c2h4.afei.beauty.widgets.MeasureCircleImageView;
import org.c2h4.afei.beauty.widgets.MeasureCircleViewGroup;
import org.c2h4.afei.beauty.widgets.MeasureViewPager;
import org.c2h4.afei.beauty.widgets.SectionProgress;

/**
 * Each public field is final and assigned once in the constructor, so the references never change
 * for the life of the object; the views themselves stay mutable and belong to the tree under
 * rootView.
 */
public final class FragmentMeasureFragmentLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed through getRoot with the narrower
   * RelativeLayout return type, which is a covariant override of the ViewBinding method.
   */
  private final RelativeLayout rootView;

  public final SectionProgress blackBloodSp;

  public final MultiProgressBar blackCircleProgress;

  public final SectionProgress blackPigmentalSp;

  public final SectionProgress blackStructureSp;

  public final MeasureCircleImageView faceIcon;

  public final ImageView leftSwitchLogo;

  public final LinearLayout llBlackEyeCircle;

  public final MeasureCircleViewGroup llCircleLine;

  public final LinearLayout llExample;

  public final RelativeLayout llMeasureBg;

  public final RelativeLayout llParent;

  public final LinearLayout llPoint;

  public final LinearLayout llSecondBg;

  public final LinearLayout llSurvey;

  public final MeasureViewPager measureViewPager;

  public final MultiProgressBar pimpleProgress;

  public final RelativeLayout rlFace;

  public final LinearLayout rlPimple;

  public final TextView tvDirection;

  /**
   * Declared as an ImageView rather than a TextView, so only image setters are available on it.
   */
  public final ImageView tvLarge;

  public final TextView tvLookContent;

  public final TextView tvLookExplainButton;

  public final TextView tvLookTitle;

  public final TextView tvPimpleTitle;

  public final TextView tvSelectOrderPicture;

  /**
   * Private, so bind is the sole caller and every argument has already passed its null check
   * there; many parameters share a type, so a reordered argument at the call in bind would still
   * compile and put the wrong view in a field.
   */
  private FragmentMeasureFragmentLayoutBinding(RelativeLayout rootView,
      SectionProgress blackBloodSp, MultiProgressBar blackCircleProgress,
      SectionProgress blackPigmentalSp, SectionProgress blackStructureSp,
      MeasureCircleImageView faceIcon, ImageView leftSwitchLogo,
      LinearLayout llBlackEyeCircle, MeasureCircleViewGroup llCircleLine,
      LinearLayout llExample, RelativeLayout llMeasureBg,
      RelativeLayout llParent, LinearLayout llPoint,
      LinearLayout llSecondBg, LinearLayout llSurvey,
      MeasureViewPager measureViewPager, MultiProgressBar pimpleProgress,
      RelativeLayout rlFace, LinearLayout rlPimple,
      TextView tvDirection, ImageView tvLarge, TextView tvLookContent,
      TextView tvLookExplainButton, TextView tvLookTitle,
      TextView tvPimpleTitle, TextView tvSelectOrderPicture) {
    this.rootView = rootView;
    this.blackBloodSp = blackBloodSp;
    this.blackCircleProgress = blackCircleProgress;
    this.blackPigmentalSp = blackPigmentalSp;
    this.blackStructureSp = blackStructureSp;
    this.faceIcon = faceIcon;
    this.leftSwitchLogo = leftSwitchLogo;
    this.llBlackEyeCircle = llBlackEyeCircle;
    this.llCircleLine = llCircleLine;
    this.llExample = llExample;
    this.llMeasureBg = llMeasureBg;
    this.llParent = llParent;
    this.llPoint = llPoint;
    this.llSecondBg = llSecondBg;
    this.llSurvey = llSurvey;
    this.measureViewPager = measureViewPager;
    this.pimpleProgress = pimpleProgress;
    this.rlFace = rlFace;
    this.rlPimple = rlPimple;
    this.tvDirection = tvDirection;
    this.tvLarge = tvLarge;
    this.tvLookContent = tvLookContent;
    this.tvLookExplainButton = tvLookExplainButton;
    this.tvLookTitle = tvLookTitle;
    this.tvPimpleTitle = tvPimpleTitle;
    this.tvSelectOrderPicture = tvSelectOrderPicture;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it, for example by passing getRoot to setContentView.
   */
  public static FragmentMeasureFragmentLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMeasureFragmentLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false: a given parent only supplies layout params for
    // the root, and with true the inflater would return the parent, which bind would then search
    // and cast instead of the layout's own root.
    View root = inflater.inflate(R.layout.fragment_measure_fragment_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the new root is already inside parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Does no inflation itself; it only resolves IDs under the given view, so it can also bind a
   * tree inflated elsewhere whose top element is a RelativeLayout.
   */
  public static FragmentMeasureFragmentLayoutBinding bind(View rootView) {
    // Looks up every required child view in order; the first one missing is reported by name.
    int id;
    // The labeled block gives failures a single exit: each break jumps past the return to the
    // error code after the block, and success leaves only through that return.
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID that was not
      // found; setting it after the lookup would report the previous view instead.
      id = R.ViewIds.black_blood_sp;
      // The result type is inferred from the variable, so a view with this ID but an incompatible
      // class fails with ClassCastException here rather than taking the break.
      SectionProgress blackBloodSp = ViewBindings.findChildViewById(rootView, R.ViewIds.black_blood_sp);
      if (blackBloodSp == null) {
        break missingId;
      }

      id = R.ViewIds.black_circle_progress;
      MultiProgressBar blackCircleProgress = ViewBindings.findChildViewById(rootView, R.ViewIds.black_circle_progress);
      if (blackCircleProgress == null) {
        break missingId;
      }

      id = R.ViewIds.black_pigmental_sp;
      SectionProgress blackPigmentalSp = ViewBindings.findChildViewById(rootView, R.ViewIds.black_pigmental_sp);
      if (blackPigmentalSp == null) {
        break missingId;
      }

      id = R.ViewIds.black_structure_sp;
      SectionProgress blackStructureSp = ViewBindings.findChildViewById(rootView, R.ViewIds.black_structure_sp);
      if (blackStructureSp == null) {
        break missingId;
      }

      id = R.ViewIds.face_icon;
      MeasureCircleImageView faceIcon = ViewBindings.findChildViewById(rootView, R.ViewIds.face_icon);
      if (faceIcon == null) {
        break missingId;
      }

      id = R.ViewIds.left_switch_logo;
      ImageView leftSwitchLogo = ViewBindings.findChildViewById(rootView, R.ViewIds.left_switch_logo);
      if (leftSwitchLogo == null) {
        break missingId;
      }

      id = R.ViewIds.ll_black_eye_circle;
      LinearLayout llBlackEyeCircle = ViewBindings.findChildViewById(rootView, R.ViewIds.ll_black_eye_circle);
      if (llBlackEyeCircle == null) {
        break missingId;
      }

      id = R.ViewIds.ll_circle_line;
      MeasureCircleViewGroup llCircleLine = ViewBindings.findChildViewById(rootView, R.ViewIds.ll_circle_line);
      if (llCircleLine == null) {
        break missingId;
      }

      id = R.ViewIds.ll_example;
      LinearLayout llExample = ViewBindings.findChildViewById(rootView, R.ViewIds.ll_example);
      if (llExample == null) {
        break missingId;
      }

      id = R.ViewIds.ll_measure_bg;
      RelativeLayout llMeasureBg = ViewBindings.findChildViewById(rootView, R.ViewIds.ll_measure_bg);
      if (llMeasureBg == null) {
        break missingId;
      }

      id = R.ViewIds.ll_parent;
      RelativeLayout llParent = ViewBindings.findChildViewById(rootView, R.ViewIds.ll_parent);
      if (llParent == null) {
        break missingId;
      }

      id = R.ViewIds.ll_point;
      LinearLayout llPoint = ViewBindings.findChildViewById(rootView, R.ViewIds.ll_point);
      if (llPoint == null) {
        break missingId;
      }

      id = R.ViewIds.ll_second_bg;
      LinearLayout llSecondBg = ViewBindings.findChildViewById(rootView, R.ViewIds.ll_second_bg);
      if (llSecondBg == null) {
        break missingId;
      }

      id = R.ViewIds.ll_survey;
      LinearLayout llSurvey = ViewBindings.findChildViewById(rootView, R.ViewIds.ll_survey);
      if (llSurvey == null) {
        break missingId;
      }

      id = R.ViewIds.measure_view_pager;
      MeasureViewPager measureViewPager = ViewBindings.findChildViewById(rootView, R.ViewIds.measure_view_pager);
      if (measureViewPager == null) {
        break missingId;
      }

      id = R.ViewIds.pimple_progress;
      MultiProgressBar pimpleProgress = ViewBindings.findChildViewById(rootView, R.ViewIds.pimple_progress);
      if (pimpleProgress == null) {
        break missingId;
      }

      id = R.ViewIds.rl_face;
      RelativeLayout rlFace = ViewBindings.findChildViewById(rootView, R.ViewIds.rl_face);
      if (rlFace == null) {
        break missingId;
      }

      id = R.ViewIds.rl_pimple;
      LinearLayout rlPimple = ViewBindings.findChildViewById(rootView, R.ViewIds.rl_pimple);
      if (rlPimple == null) {
        break missingId;
      }

      // Example: if only tv_direction is absent, the eighteen earlier lookups succeed, id is set
      // here, the lookup returns null, and the break skips the six lookups after it, so only this
      // ID appears in the message.
      id = R.ViewIds.tv_direction;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_direction);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.ViewIds.tv_large;
      ImageView tvLarge = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_large);
      if (tvLarge == null) {
        break missingId;
      }

      id = R.ViewIds.tv_look_content;
      TextView tvLookContent = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_look_content);
      if (tvLookContent == null) {
        break missingId;
      }

      id = R.ViewIds.tv_look_explain_button;
      TextView tvLookExplainButton = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_look_explain_button);
      if (tvLookExplainButton == null) {
        break missingId;
      }

      id = R.ViewIds.tv_look_title;
      TextView tvLookTitle = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_look_title);
      if (tvLookTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_pimple_title;
      TextView tvPimpleTitle = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_pimple_title);
      if (tvPimpleTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_select_order_picture;
      TextView tvSelectOrderPicture = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_select_order_picture);
      if (tvSelectOrderPicture == null) {
        break missingId;
      }

      // The root cast is checked only after all lookups succeed, so a layout whose top element is
      // not a RelativeLayout throws ClassCastException even though no view is missing.
      return new FragmentMeasureFragmentLayoutBinding((RelativeLayout) rootView, blackBloodSp,
          blackCircleProgress, blackPigmentalSp, blackStructureSp, faceIcon, leftSwitchLogo,
          llBlackEyeCircle, llCircleLine, llExample, llMeasureBg, llParent, llPoint, llSecondBg,
          llSurvey, measureViewPager, pimpleProgress, rlFace, rlPimple, tvDirection, tvLarge,
          tvLookContent, tvLookExplainButton, tvLookTitle, tvPimpleTitle, tvSelectOrderPicture);
    }
    // getResourceName turns the saved numeric ID into its package-qualified resource name for the
    // message; it throws Resources.NotFoundException if these resources do not define the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although nothing was dereferenced, so code that handles an
    // incomplete layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
