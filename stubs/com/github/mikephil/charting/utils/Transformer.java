// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, not served): turns chart
// values into pixels of the content area and back, after the view port's zoom and scroll.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {
    protected ViewPortHandler mViewPortHandler;
    private float mXMin;
    private float mXRange = 1f;
    private float mYMin;
    private float mYRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXMin = xChartMin;
        mXRange = deltaX == 0f ? 1f : deltaX;
        mYMin = yChartMin;
        mYRange = deltaY == 0f ? 1f : deltaY;
    }

    public float xToPixel(float x) {
        ViewPortHandler v = mViewPortHandler;
        return v.contentLeft() + v.getTransX() + (x - mXMin) / mXRange * v.contentWidth() * v.getScaleX();
    }

    public float yToPixel(float y) {
        ViewPortHandler v = mViewPortHandler;
        return v.contentTop() + v.getTransY() + (1f - (y - mYMin) / mYRange) * v.contentHeight() * v.getScaleY();
    }

    public float pixelToX(float px) {
        ViewPortHandler v = mViewPortHandler;
        float width = v.contentWidth() * v.getScaleX();
        return width == 0f ? mXMin : mXMin + (px - v.contentLeft() - v.getTransX()) / width * mXRange;
    }

    public float pixelToY(float py) {
        ViewPortHandler v = mViewPortHandler;
        float height = v.contentHeight() * v.getScaleY();
        return height == 0f ? mYMin : mYMin + (1f - (py - v.contentTop() - v.getTransY()) / height) * mYRange;
    }

    /** Turns x, y pairs of values into pixels in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = xToPixel(pts[i]);
            pts[i + 1] = yToPixel(pts[i + 1]);
        }
    }

    /** Turns a rectangle of values (top holds the larger y) into pixels in place. */
    public void rectValueToPixel(RectF r) {
        float left = xToPixel(r.left);
        float right = xToPixel(r.right);
        float top = yToPixel(r.top);
        float bottom = yToPixel(r.bottom);
        r.set(Math.min(left, right), Math.min(top, bottom), Math.max(left, right), Math.max(top, bottom));
    }

    public MPPointF getPixelForValues(float x, float y) {
        return new MPPointF(xToPixel(x), yToPixel(y));
    }

    public MPPointF getValuesByTouchPoint(float x, float y) {
        return new MPPointF(pixelToX(x), pixelToY(y));
    }
}
