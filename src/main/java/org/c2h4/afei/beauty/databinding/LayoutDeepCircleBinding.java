/*
 * Binds the layout_deep_circle layout to a typed holder: a LinearLayout root with three
 * SectionProgress bars and their icons, texts and containers, an image area, a bottom button group
 * and two included sub-layouts. inflate builds the tree and hands it to bind, which resolves each
 * required view by id in a fixed order and stops at the first one missing. The two included
 * layouts are wrapped by their own binding classes, so acneLevel and titleBar hold bindings rather
 * than views. The fields are final and set once in the constructor.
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
import org.c2h4.afei.beauty.widgets.ReportResultItemBottomButtonGroupLayout;
import org.c2h4.afei.beauty.widgets.SectionProgress;

public final class LayoutDeepCircleBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Holds the binding built by LayoutBalckSeverityBinding.bind for the included view with id
   * acne_level, not the view itself.
   */
  public final LayoutBalckSeverityBinding acneLevel;

  public final TextView blackText;

  public final SectionProgress bloodProgress;

  public final ReportResultItemBottomButtonGroupLayout bottomButtons;

  public final ImageView bloodIcon;

  public final ImageView legendIcon;

  public final ImageView pigMentalIcon;

  public final ImageView structureIcon;

  /**
   * Child found by R.id.ll_container; not the same view as container below.
   */
  public final LinearLayout sectionContainer;

  /**
   * Same object as rootView, because bind passes the root LinearLayout for both.
   */
  public final LinearLayout container;

  public final LinearLayout sectionProgressLayout;

  public final SectionProgress pigmentalProgress;

  public final LinearLayout bloodContainer;

  public final RelativeLayout imageContainer;

  public final LinearLayout pigmentalContainer;

  public final LinearLayout structureContainer;

  public final SectionProgress structureProgress;

  /**
   * Holds the binding built by LayoutTilteDescBinding.bind for the included view with id title.
   */
  public final LayoutTilteDescBinding titleBar;

  public final TextView bloodText;

  public final TextView eyePictureText;

  public final TextView pigmentalText;

  public final TextView structureText;

  /**
   * Only bind calls this, and only after every child lookup has returned non-null.
   */
  private LayoutDeepCircleBinding(LinearLayout rootView,
      LayoutBalckSeverityBinding acneLevel, TextView blackText,
      SectionProgress bloodProgress,
      ReportResultItemBottomButtonGroupLayout bottomButtons, ImageView bloodIcon,
      ImageView legendIcon, ImageView pigMentalIcon,
      ImageView structureIcon, LinearLayout sectionContainer,
      LinearLayout container, LinearLayout sectionProgressLayout,
      SectionProgress pigmentalProgress, LinearLayout bloodContainer,
      RelativeLayout imageContainer, LinearLayout pigmentalContainer,
      LinearLayout structureContainer, SectionProgress structureProgress,
      LayoutTilteDescBinding titleBar, TextView bloodText,
      TextView eyePictureText, TextView pigmentalText,
      TextView structureText) {
    this.rootView = rootView;
    this.acneLevel = acneLevel;
    this.blackText = blackText;
    this.bloodProgress = bloodProgress;
    this.bottomButtons = bottomButtons;
    this.bloodIcon = bloodIcon;
    this.legendIcon = legendIcon;
    this.pigMentalIcon = pigMentalIcon;
    this.structureIcon = structureIcon;
    this.sectionContainer = sectionContainer;
    this.container = container;
    this.sectionProgressLayout = sectionProgressLayout;
    this.pigmentalProgress = pigmentalProgress;
    this.bloodContainer = bloodContainer;
    this.imageContainer = imageContainer;
    this.pigmentalContainer = pigmentalContainer;
    this.structureContainer = structureContainer;
    this.structureProgress = structureProgress;
    this.titleBar = titleBar;
    this.bloodText = bloodText;
    this.eyePictureText = eyePictureText;
    this.pigmentalText = pigmentalText;
    this.structureText = structureText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutDeepCircleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutDeepCircleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent only supplies layout params; attachToParent true with a
    // null parent fails in addView below.
    View root = inflater.inflate(R.layout.layout_deep_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in turn; the first missing one ends the search and its resource
   * name appears in the thrown NullPointerException.
   */
  public static LayoutDeepCircleBinding bind(View rootView) {
    int id;
    // Every failed check either breaks out of this block or falls out of an if, and both paths
    // reach the throw at the end.
    missingId: {
      // id is reassigned before each lookup so that, on any exit, it holds the id that failed.
      id = R.id.acne_level;
      View acneLevel = ViewBindings.findChildViewById(rootView, id);
      // A missing acne_level view skips the whole nested body and reaches the throw with id still
      // set to acne_level, just as a break would.
      if (acneLevel != null) {
        // The included view is wrapped in its own binding type, and that binding is what the
        // acneLevel field holds.
        LayoutBalckSeverityBinding acneLevelBinding = LayoutBalckSeverityBinding.bind(acneLevel);
        id = R.id.black;
        TextView blackText = ViewBindings.findChildViewById(rootView, id);
        if (blackText == null) {
          break missingId;
        }

        id = R.id.blood_sp;
        SectionProgress bloodProgress = ViewBindings.findChildViewById(rootView, id);
        if (bloodProgress == null) {
          break missingId;
        }

        id = R.id.bottom;
        ReportResultItemBottomButtonGroupLayout bottomButtons = ViewBindings.findChildViewById(rootView, id);
        if (bottomButtons == null) {
          break missingId;
        }

        id = R.id.iv_blood;
        ImageView bloodIcon = ViewBindings.findChildViewById(rootView, id);
        if (bloodIcon == null) {
          break missingId;
        }

        id = R.id.iv_legend;
        ImageView legendIcon = ViewBindings.findChildViewById(rootView, id);
        if (legendIcon == null) {
          break missingId;
        }

        id = R.id.iv_pig_mental;
        ImageView pigMentalIcon = ViewBindings.findChildViewById(rootView, id);
        if (pigMentalIcon == null) {
          break missingId;
        }

        id = R.id.iv_structure;
        ImageView structureIcon = ViewBindings.findChildViewById(rootView, id);
        if (structureIcon == null) {
          break missingId;
        }

        id = R.id.ll_container;
        LinearLayout sectionContainer = ViewBindings.findChildViewById(rootView, id);
        if (sectionContainer == null) {
          break missingId;
        }

        // A root that is not a LinearLayout throws ClassCastException here, only after black
        // through ll_container were found. The result is passed to the constructor twice, as
        // rootView and as container.
        LinearLayout rootLayout = (LinearLayout) rootView;
        id = R.id.ll_section_progress;
        LinearLayout sectionProgressLayout = ViewBindings.findChildViewById(rootView, id);
        if (sectionProgressLayout == null) {
          break missingId;
        }

        id = R.id.pigmental_sp;
        SectionProgress pigmentalProgress = ViewBindings.findChildViewById(rootView, id);
        if (pigmentalProgress == null) {
          break missingId;
        }

        id = R.id.rl_blood_container;
        LinearLayout bloodContainer = ViewBindings.findChildViewById(rootView, id);
        if (bloodContainer == null) {
          break missingId;
        }

        id = R.id.rl_image_container;
        RelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
        if (imageContainer == null) {
          break missingId;
        }

        id = R.id.rl_pigmental_container;
        LinearLayout pigmentalContainer = ViewBindings.findChildViewById(rootView, id);
        if (pigmentalContainer == null) {
          break missingId;
        }

        id = R.id.rl_structure_container;
        LinearLayout structureContainer = ViewBindings.findChildViewById(rootView, id);
        if (structureContainer == null) {
          break missingId;
        }

        id = R.id.structure_sp;
        SectionProgress structureProgress = ViewBindings.findChildViewById(rootView, id);
        if (structureProgress == null) {
          break missingId;
        }

        id = R.id.title;
        View titleBar = ViewBindings.findChildViewById(rootView, id);
        // Same nesting as acne_level: a missing title view falls out of both if blocks to the
        // throw with id equal to R.id.title.
        if (titleBar != null) {
          LayoutTilteDescBinding titleBarBinding = LayoutTilteDescBinding.bind(titleBar);
          id = R.id.tv_blood;
          TextView bloodText = ViewBindings.findChildViewById(rootView, id);
          if (bloodText == null) {
            break missingId;
          }

          id = R.id.tv_eye_picture;
          TextView eyePictureText = ViewBindings.findChildViewById(rootView, id);
          if (eyePictureText == null) {
            break missingId;
          }

          id = R.id.tv_pigmental;
          TextView pigmentalText = ViewBindings.findChildViewById(rootView, id);
          if (pigmentalText == null) {
            break missingId;
          }

          id = R.id.tv_structure;
          TextView structureText = ViewBindings.findChildViewById(rootView, id);
          if (structureText == null) {
            break missingId;
          }

          // Arguments must follow the constructor's parameter order exactly. Many neighbours share
          // a type, such as the LinearLayout containers or the four TextViews, so swapping
          // bloodContainer and pigmentalContainer would still compile but bind the wrong views.
          return new LayoutDeepCircleBinding(rootLayout, acneLevelBinding, blackText, bloodProgress, bottomButtons,
              bloodIcon, legendIcon, pigMentalIcon, structureIcon, sectionContainer, rootLayout, sectionProgressLayout, pigmentalProgress, bloodContainer, imageContainer, pigmentalContainer, structureContainer, structureProgress, titleBarBinding, bloodText, eyePictureText, pigmentalText, structureText);
        }
      }
    }
    // Reached only by a break or a failed if; for example, a missing blood_sp gives a message
    // ending with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
