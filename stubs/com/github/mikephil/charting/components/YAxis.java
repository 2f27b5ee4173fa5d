// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, not served): a y axis on
// the left or right side; data sets are scaled against the axis they depend on.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class YAxis extends AxisBase {
    private final AxisDependency mAxisDependency;
    protected boolean mDrawBottomYLabelEntry = true;
    protected boolean mDrawTopYLabelEntry = true;
    protected boolean mDrawZeroLine = false;
    protected int mZeroLineColor = Color.GRAY;
    protected float mZeroLineWidth = dp(1f);
    protected float mSpacePercentTop = 10f;
    protected float mSpacePercentBottom = 10f;

    public enum AxisDependency {
        LEFT, RIGHT
    }

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
        mYOffset = 0f;
    }

    public AxisDependency getAxisDependency() { return mAxisDependency; }
    public boolean isDrawBottomYLabelEntryEnabled() { return mDrawBottomYLabelEntry; }
    public boolean isDrawTopYLabelEntryEnabled() { return mDrawTopYLabelEntry; }
    public boolean isDrawZeroLineEnabled() { return mDrawZeroLine; }
    public int getZeroLineColor() { return mZeroLineColor; }
    public float getZeroLineWidth() { return mZeroLineWidth; }

    /** Room above the largest value, in percent of the data's range. */
    public void setSpaceTop(float percent) { mSpacePercentTop = percent; }

    /** Room below the smallest value, in percent of the data's range. */
    public void setSpaceBottom(float percent) { mSpacePercentBottom = percent; }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float range = Math.abs(dataMax - dataMin);
        if (range == 0f) {
            dataMax = dataMax + 1f;
            dataMin = dataMin - 1f;
            range = 2f;
        }
        float min = mCustomAxisMin ? mAxisMinimum : dataMin - range / 100f * mSpacePercentBottom;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax + range / 100f * mSpacePercentTop;
        mAxisMinimum = min;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - min);
    }
}
