// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, not served): base of the axis
// renderers: works out the label values over the axis range and holds the paints.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Base of the axis renderers, holding their paints and working out the label values over a range.
 */
public abstract class AxisRenderer extends Renderer {
    protected AxisBase mAxis;
    protected Transformer mTrans;
    protected Paint mGridPaint;
    protected Paint mAxisLabelPaint;
    protected Paint mAxisLinePaint;

    public AxisRenderer(ViewPortHandler viewPortHandler, Transformer trans, AxisBase axis) {
        super(viewPortHandler);
        mTrans = trans;
        mAxis = axis;
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mAxisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Fills the axis' label values from min to max: with forced labels the wished count spread
     * evenly, otherwise round steps (1, 2, 3, 5 or 10 times a power of ten, at least the
     * granularity) at their multiples inside the range.
     */
    public void computeAxis(float min, float max) {
        // Unlike the library, min and max are used as given and are not read back from a zoomed
        // viewport.
        int labelCount = mAxis.getLabelCount();
        double range = Math.abs(max - min);
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
            mAxis.mEntries = new float[0];
            mAxis.mEntryCount = 0;
            return;
        }
        double interval;
        if (mAxis.isForceLabelsEnabled()) {
            interval = range / (labelCount - 1);
            mAxis.mEntryCount = labelCount;
            mAxis.mEntries = new float[labelCount];
            for (int i = 0; i < labelCount; i++) {
                mAxis.mEntries[i] = (float) (min + i * interval);
            }
        } else {
            double raw = range / labelCount;
            double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
            // Rounds the step down to one significant digit, while the library rounds to the
            // nearest: a range of 10 over 6 labels gives a step of 1 here and 2 there.
            interval = Math.floor(raw / magnitude) * magnitude;
            if (mAxis.isGranularityEnabled() && interval < mAxis.getGranularity()) {
                interval = mAxis.getGranularity();
            }
            magnitude = Math.pow(10, Math.floor(Math.log10(interval)));
            if ((int) (interval / magnitude) > 5) {
                interval = Math.floor(10 * magnitude);
            }
            double first = Math.ceil(min / interval) * interval;
            double last = Math.floor(max / interval) * interval;
            int n = 0;
            for (double f = first; f <= last + interval * 1e-6; f += interval) {
                n++;
            }
            mAxis.mEntryCount = n;
            mAxis.mEntries = new float[n];
            for (int i = 0; i < n; i++) {
                mAxis.mEntries[i] = (float) (first + i * interval);
            }
        }
        mAxis.mDecimals = interval < 1 ? (int) Math.ceil(-Math.log10(interval)) : 0;
    }

    protected void applyLabelPaint() {
        mAxisLabelPaint.setTextSize(mAxis.getTextSize());
        mAxisLabelPaint.setColor(mAxis.getTextColor());
    }

    public abstract void renderAxisLabels(Canvas c);

    public abstract void renderGridLines(Canvas c);

    public abstract void renderAxisLine(Canvas c);
}
