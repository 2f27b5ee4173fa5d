// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, not served): one highlighted
// value: its x and y, where it was touched, which data set (and, in a combined chart, which of the
// chart's data) holds it, and where the renderer drew it (for the marker).
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.components.YAxis;

public class Highlight {
    private final float mX;
    private final float mY;
    private final float mXPx;
    private final float mYPx;
    private int mDataIndex = -1;
    private final int mDataSetIndex;
    private final YAxis.AxisDependency mAxis;
    private float mDrawX;
    private float mDrawY;

    public Highlight(float x, float y, float xPx, float yPx, int dataSetIndex, YAxis.AxisDependency axis) {
        mX = x;
        mY = y;
        mXPx = xPx;
        mYPx = yPx;
        mDataSetIndex = dataSetIndex;
        mAxis = axis;
    }

    public float getX() { return mX; }
    public float getY() { return mY; }
    public float getXPx() { return mXPx; }
    public float getYPx() { return mYPx; }
    public int getDataIndex() { return mDataIndex; }
    public void setDataIndex(int index) { mDataIndex = index; }
    public int getDataSetIndex() { return mDataSetIndex; }
    public YAxis.AxisDependency getAxis() { return mAxis; }

    public void setDraw(float x, float y) {
        mDrawX = x;
        mDrawY = y;
    }

    public float getDrawX() { return mDrawX; }
    public float getDrawY() { return mDrawY; }

    /** Same value of the same data set. */
    public boolean equalTo(Highlight h) {
        return h != null && mDataSetIndex == h.mDataSetIndex && mX == h.mX && mDataIndex == h.mDataIndex;
    }
}
