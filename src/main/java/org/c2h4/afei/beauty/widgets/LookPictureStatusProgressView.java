/*
 * Draws a ten-segment bar: setProgressGrade fills the first N segments with one colour, chosen by
 * how large N is, and paints the rest in the empty colour. initViews inflates the ten TextViews
 * and keeps them in order in progressItems so they can be reached by index.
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
import org.c2h4.afei.beauty.utils.LogUtils2;

public class LookPictureStatusProgressView extends LinearLayout {

    private Context context;
    private TextView progressOne;
    private TextView progressTwo;
    private TextView progressThree;
    private TextView progressFour;
    private TextView progressFive;
    private TextView progressSix;
    private TextView progressSeven;
    private TextView progressEight;
    private TextView progressNine;
    private TextView progressTen;

    private List<TextView> progressItems = new ArrayList<>();

    public LookPictureStatusProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initViews uses its parameter, so it works before the context field is set;
        // setProgressGrade reads the field.
        initViews(context);
        this.context = context;
    }

    /**
     * Leaves progressItems empty and context null, so setProgressGrade needs the two-argument
     * constructor.
     */
    public LookPictureStatusProgressView(Context context) {
        super(context, null);
    }

    private void initViews(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.look_picture_status_progress_layout, null);
        progressOne = view.findViewById(R.id.tv_progress_one);
        progressTwo = view.findViewById(R.id.tv_progress_two);
        progressThree = view.findViewById(R.id.tv_progress_three);
        progressFour = view.findViewById(R.id.tv_progress_four);
        progressFive = view.findViewById(R.id.tv_progress_five);
        progressSix = view.findViewById(R.id.tv_progress_six);
        progressSeven = view.findViewById(R.id.tv_progress_seven);
        progressEight = view.findViewById(R.id.tv_progress_eight);
        progressNine = view.findViewById(R.id.tv_progress_night);
        progressTen = view.findViewById(R.id.tv_progress_ten);

        // Clearing first keeps exactly ten entries in order, matching the fixed loop in
        // setProgressGrade.
        if (progressItems.size() > 0) {
            progressItems.clear();
        }

        progressItems.add(progressOne);
        progressItems.add(progressTwo);
        progressItems.add(progressThree);
        progressItems.add(progressFour);
        progressItems.add(progressFive);
        progressItems.add(progressSix);
        progressItems.add(progressSeven);
        progressItems.add(progressEight);
        progressItems.add(progressNine);
        progressItems.add(progressTen);

        addView(view);
    }

    public void setProgressGrade(int progressGrade) {
        LogUtils2.logPlain("LookPictureStatusProgressView====grade:" + progressGrade);
        for (int i = 0; i < 10; i++) {
            if (i < progressGrade) {
                // Bands: 1 to 3 use color_ff7f7f, 4 to 7 use color_ffeac876, and 8 to 10 use
                // color_ff64c8c8. For example, grade 5 paints segments 0 to 4 in color_ffeac876
                // and 5 to 9 in color_e1e1e1; a grade of 0 or less, or above 10, leaves all ten in
                // color_e1e1e1.
                if (progressGrade <= 3) {
                    progressItems.get(i).setBackgroundColor(context.getResources().getColor(R.color.color_ff7f7f));
                } else if (progressGrade <= 7) {
                    progressItems.get(i).setBackgroundColor(context.getResources().getColor(R.color.color_ffeac876));
                } else if (progressGrade <= 10) {
                    progressItems.get(i).setBackgroundColor(context.getResources().getColor(R.color.color_ff64c8c8));
                } else {
                    progressItems.get(i).setBackgroundColor(context.getResources().getColor(R.color.color_e1e1e1));
                }
            } else {
                progressItems.get(i).setBackgroundColor(context.getResources().getColor(R.color.color_e1e1e1));
            }
        }

    }
}
