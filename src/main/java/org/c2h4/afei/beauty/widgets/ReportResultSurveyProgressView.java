/*
 * Shows a ten-segment bar and paints its first N segments in one color chosen by N. Values 1 to 3
 * get one color, 4 to 7 a second and 8 to 10 a third. The segments sit in display order in
 * progressViews, which setProgressGrade indexes from the front. Segments past N keep whatever
 * background they already had.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.c2h4.afei.beauty.R;

public class ReportResultSurveyProgressView extends LinearLayout {
  private TextView progressOne;
  private TextView progressTwo;
  private TextView progressThree;
  private TextView progressFour;
  private TextView progressFive;
  private TextView progressSix;
  private TextView progressSeven;
  private TextView progressEight;
  private TextView progressNight;
  private TextView progressTen;
  /**
   * Holds the ten segments in display order, index 0 first; setProgressGrade depends on this order
   * and on there being ten.
   */
  private List<TextView> progressViews = new ArrayList<>();
  private Context context;

  public ReportResultSurveyProgressView(Context context) {
    this(context, null);
  }

  public ReportResultSurveyProgressView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // initView runs before the context field is assigned, so it uses its parameter;
    // setProgressGrade reads the field, which is set once construction ends.
    initView(context);
    this.context = context;
  }

  private void initView(Context context) {
    LayoutInflater inflater = LayoutInflater.from(context);
    View view = inflater.inflate(R.layout.report_result_survey_progress_layout, null);
    progressOne = view.findViewById(R.ViewIds.tv_progress_one);
    progressTwo = view.findViewById(R.ViewIds.tv_progress_two);
    progressThree = view.findViewById(R.ViewIds.tv_progress_three);
    progressFour = view.findViewById(R.ViewIds.tv_progress_four);
    progressFive = view.findViewById(R.ViewIds.tv_progress_five);
    progressSix = view.findViewById(R.ViewIds.tv_progress_six);
    progressSeven = view.findViewById(R.ViewIds.tv_progress_seven);
    progressEight = view.findViewById(R.ViewIds.tv_progress_eight);
    progressNight = view.findViewById(R.ViewIds.tv_progress_night);
    progressTen = view.findViewById(R.ViewIds.tv_progress_ten);

    if (progressViews.size() > 0) {
      progressViews.clear();
    }

    progressViews.add(progressOne);
    progressViews.add(progressTwo);
    progressViews.add(progressThree);
    progressViews.add(progressFour);
    progressViews.add(progressFive);
    progressViews.add(progressSix);
    progressViews.add(progressSeven);
    progressViews.add(progressEight);
    progressViews.add(progressNight);
    progressViews.add(progressTen);

    addView(view);
  }

  /**
   * Example: grade 5 paints indexes 0 to 4 in the middle color and leaves 5 to 9 untouched. A
   * grade of 0 or below skips the loop. A grade above 10 matches no branch, so nothing is painted
   * and get is never reached. Nothing is reset, so calling with 8 and then 3 leaves indexes 3 to 7
   * in the third color.
   */
  public void setProgressGrade(int grade) {
    for (int i = 0; i < grade; i++) {
      // The branch tests grade, not i, so every painted segment in one call gets the same color.
      if (grade <= 3) {
        progressViews.get(i).setBackgroundColor(context.getResources().getColor(R.color.color_ff7f7f));
      } else if (grade <= 7) {
        progressViews.get(i).setBackgroundColor(context.getResources().getColor(R.color.color_ffeac876));
      } else if (grade <= 10) {
        progressViews.get(i).setBackgroundColor(context.getResources().getColor(R.color.color_ff64c8c8));
      }
    }
  }
}
