/*
 * Base layout that measures a content layout at the screen width minus 60dp and remembers it.
 * Subclasses can then read its measured height through getMeasureHeightIng before any layout pass.
 * measureContent must run first; until then the height reads as 0.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import org.c2h4.afei.beauty.utils.CommonUtils;

public class TagParentView extends LinearLayout {

    private View measuredView;

    public TagParentView(Context context) {
        super(context);
    }

    public TagParentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Keeps a reference to the measured view so that getMeasureHeightIng can read its result
     * later.
     */
    protected void measureContent(LinearLayout inflateContentView) {
        measuredView = inflateContentView;
        int wDimension = View.MeasureSpec
                .makeMeasureSpec(
                        CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(60.0F),
                        View.MeasureSpec.EXACTLY);
        // largest size a MeasureSpec can hold
        int hDimension = View.MeasureSpec
                .makeMeasureSpec(
                        536870911,
                        View.MeasureSpec.AT_MOST);
        inflateContentView.measure(wDimension, hDimension);
    }

    /**
     * Returns 0 before any measureContent call, otherwise the height from the most recent measure.
     */
    protected int getMeasureHeightIng() {
        if (measuredView == null) {
            return 0;
        }
        return measuredView.getMeasuredHeight();
    }

}
