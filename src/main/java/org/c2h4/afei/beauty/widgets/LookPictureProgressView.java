/*
 * Shows a label and a ten-segment bar for one facial area. bindPart picks the label and the
 * diagnosis value for parts 1 to 5 and passes the value, in hundreds, to
 * LookPictureStatusProgressView; any other part hides the view.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.checkmodule.model.SkinPeriodRecordModel;

public class LookPictureProgressView extends LinearLayout {

    private Context context;
    private TextView descText;
    private LookPictureStatusProgressView statusProgress;

    public LookPictureProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    /**
     * Does not inflate the layout, so bindPart needs an instance built with the two-argument
     * constructor; setTextColor checks for this.
     */
    public LookPictureProgressView(Context context) {
        super(context, null);
    }

    private void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.look_picture_progress_layout, null);
        descText = view.findViewById(R.id.tv_des);
        statusProgress = view.findViewById(R.id.progress_des);

        addView(view);
    }

    public void bindPart(SkinPeriodRecordModel.DiagsBean diagsBean, int part) {
        // A null bean leaves the current label, bar and visibility unchanged.
        if(diagsBean == null) {
            return;
        }
        switch (part) {
            case 1:
                descText.setText("眼部问题");
                // Integer division: a score of 750 becomes grade 7, and anything below 100 becomes
                // 0.
                statusProgress.setProgressGrade(diagsBean.eyeProblem / 100);
                break;
            case 2:
                descText.setText("鼻部问题");
                statusProgress.setProgressGrade(diagsBean.noseProblem / 100);
                break;
            case 3:
                descText.setText("脸颊问题");
                statusProgress.setProgressGrade(diagsBean.cheekProblem / 100);
                break;
            case 4:
                descText.setText("额部问题");
                statusProgress.setProgressGrade(diagsBean.foreheadProblem / 100);
                break;
            case 5:
                descText.setText("唇颏问题");
                statusProgress.setProgressGrade(diagsBean.labiomentalProblem / 100);
                break;
            default:
                // INVISIBLE keeps the row's space in the layout; nothing in this class makes it
                // visible again.
                setVisibility(View.INVISIBLE);
                break;
        }
    }

    public void setTextColor(int color){
        if(descText != null) {
            descText.setTextColor(color);
        }
    }
}
