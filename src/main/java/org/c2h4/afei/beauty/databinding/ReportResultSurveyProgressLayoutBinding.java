/*
 * Binds report_result_survey_progress_layout, a LinearLayout root containing ten required
 * TextViews, each with its own tv_progress_ id. bind looks them up in alphabetical order of the id
 * names, breaks out at the first one absent and reports its resource name in a
 * NullPointerException. Only when all ten are found does it build the binding through the private
 * constructor. Both inflate overloads reach bind, so every field of a returned binding is
 * non-null.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

/** ReportResultSurveyProgressLayoutBinding is generated from the layout report_result_survey_progress_layout.xml. */
public final class ReportResultSurveyProgressLayoutBinding implements ViewBinding {
  @NonNull private final LinearLayout root;

  @NonNull public final TextView tvProgressEight;

  @NonNull public final TextView tvProgressFive;

  @NonNull public final TextView tvProgressFour;

  /**
   * Bound from id tv_progress_night and checked fourth, right after tv_progress_four.
   */
  @NonNull public final TextView tvProgressNight;

  @NonNull public final TextView tvProgressOne;

  @NonNull public final TextView tvProgressSeven;

  @NonNull public final TextView tvProgressSix;

  @NonNull public final TextView tvProgressTen;

  @NonNull public final TextView tvProgressThree;

  @NonNull public final TextView tvProgressTwo;

  /**
   * Parameters follow the alphabetical order of the field names (Eight, Five, Four, Night, One,
   * and so on), not numeric order. All ten are TextViews, so a reordered argument list in bind
   * would still compile.
   */
  private ReportResultSurveyProgressLayoutBinding(@NonNull LinearLayout root,
      @NonNull TextView tvProgressEight, @NonNull TextView tvProgressFive,
      @NonNull TextView tvProgressFour, @NonNull TextView tvProgressNight,
      @NonNull TextView tvProgressOne, @NonNull TextView tvProgressSeven,
      @NonNull TextView tvProgressSix, @NonNull TextView tvProgressTen,
      @NonNull TextView tvProgressThree, @NonNull TextView tvProgressTwo) {
    this.root = root;
    this.tvProgressEight = tvProgressEight;
    this.tvProgressFive = tvProgressFive;
    this.tvProgressFour = tvProgressFour;
    this.tvProgressNight = tvProgressNight;
    this.tvProgressOne = tvProgressOne;
    this.tvProgressSeven = tvProgressSeven;
    this.tvProgressSix = tvProgressSix;
    this.tvProgressTen = tvProgressTen;
    this.tvProgressThree = tvProgressThree;
    this.tvProgressTwo = tvProgressTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReportResultSurveyProgressLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportResultSurveyProgressLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.report_result_survey_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportResultSurveyProgressLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      // The order is alphabetical, not numeric. For example, with tv_progress_two and
      // tv_progress_five both missing, five is checked second and is the one named, while two,
      // checked last, is never reached.
      id = R.ViewIds.tv_progress_eight;
      TextView tvProgressEight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgressEight == null) {
        break missingId;
      }

      id = R.ViewIds.tv_progress_five;
      TextView tvProgressFive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgressFive == null) {
        break missingId;
      }

      id = R.ViewIds.tv_progress_four;
      TextView tvProgressFour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgressFour == null) {
        break missingId;
      }

      id = R.ViewIds.tv_progress_night;
      TextView tvProgressNight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgressNight == null) {
        break missingId;
      }

      id = R.ViewIds.tv_progress_one;
      TextView tvProgressOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgressOne == null) {
        break missingId;
      }

      id = R.ViewIds.tv_progress_seven;
      TextView tvProgressSeven = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgressSeven == null) {
        break missingId;
      }

      id = R.ViewIds.tv_progress_six;
      TextView tvProgressSix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgressSix == null) {
        break missingId;
      }

      id = R.ViewIds.tv_progress_ten;
      TextView tvProgressTen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTen == null) {
        break missingId;
      }

      id = R.ViewIds.tv_progress_three;
      TextView tvProgressThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgressThree == null) {
        break missingId;
      }

      // Last check; getting past it means all ten lookups returned a view.
      id = R.ViewIds.tv_progress_two;
      TextView tvProgressTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTwo == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after the lookups, so a root of another type throws
      // ClassCastException once every child has been found.
      return new ReportResultSurveyProgressLayoutBinding((LinearLayout) rootView, tvProgressEight,
          tvProgressFive, tvProgressFour, tvProgressNight, tvProgressOne, tvProgressSeven,
          tvProgressSix, tvProgressTen, tvProgressThree, tvProgressTwo);
    }
    // On this path id holds the failed lookup's id, and getResourceName turns it into the full
    // package:type/entry name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
