// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, not served): a line through
// its entries: stroke (plain or dashed), circles at the points, a fill under it and the lines
// drawn through a highlighted point.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    private float mLineWidth = ComponentBase.dp(2.5f);
    private DashPathEffect mDashPathEffect;
    private boolean mDrawCircles = true;
    private float mCircleRadius = ComponentBase.dp(8f);
    private float mCircleHoleRadius = ComponentBase.dp(4f);
    private int mCircleColor = Color.rgb(140, 234, 255);
    private boolean mDrawFilled = false;
    private Drawable mFillDrawable;
    private int mFillColor = Color.rgb(140, 234, 255);
    private int mFillAlpha = 85;
    /**
     * This default ignores the provider and fills to 0, or to the set's own lowest y when that is
     * below 0, whereas the library's default picks 0 or a bound of the chart's data.
     */
    private IFillFormatter mFillFormatter = (set, provider) -> Math.min(0f, set.getYMin());
    private boolean mDrawVerticalHighlightIndicator = true;
    private boolean mDrawHorizontalHighlightIndicator = true;
    private float mHighlightLineWidth = ComponentBase.dp(0.5f);

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    @Override public float getLineWidth() { return mLineWidth; }
    /**
     * No clamping here, unlike the library, which limits the width to between 0 and 10 dp before
     * converting.
     */
    public void setLineWidth(float width) { mLineWidth = ComponentBase.dp(width); }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        mDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    @Override public DashPathEffect getDashPathEffect() { return mDashPathEffect; }
    @Override public boolean isDrawCirclesEnabled() { return mDrawCircles; }
    public void setDrawCircles(boolean enabled) { mDrawCircles = enabled; }
    @Override public float getCircleRadius() { return mCircleRadius; }
    public void setCircleRadius(float radius) { mCircleRadius = ComponentBase.dp(radius); }
    @Override public float getCircleHoleRadius() { return mCircleHoleRadius; }
    public void setCircleHoleRadius(float radius) { mCircleHoleRadius = ComponentBase.dp(radius); }
    @Override public int getCircleColor(int index) { return mCircleColor; }
    public void setCircleColor(int color) { mCircleColor = color; }
    @Override public boolean isDrawFilledEnabled() { return mDrawFilled; }
    public void setDrawFilled(boolean filled) { mDrawFilled = filled; }
    @Override public Drawable getFillDrawable() { return mFillDrawable; }
    public void setFillDrawable(Drawable drawable) { mFillDrawable = drawable; }
    @Override public int getFillColor() { return mFillColor; }
    @Override public int getFillAlpha() { return mFillAlpha; }
    @Override public IFillFormatter getFillFormatter() { return mFillFormatter; }

    /**
     * A null formatter keeps the current one here, while the library resets to its default fill
     * formatter.
     */
    public void setFillFormatter(IFillFormatter formatter) {
        if (formatter != null) {
            mFillFormatter = formatter;
        }
    }

    /** Both the vertical and the horizontal line through a highlighted point. */
    public void setDrawHighlightIndicators(boolean enabled) {
        mDrawVerticalHighlightIndicator = enabled;
        mDrawHorizontalHighlightIndicator = enabled;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) { mDrawHorizontalHighlightIndicator = enabled; }
    @Override public boolean isVerticalHighlightIndicatorEnabled() { return mDrawVerticalHighlightIndicator; }
    @Override public boolean isHorizontalHighlightIndicatorEnabled() { return mDrawHorizontalHighlightIndicator; }
    @Override public float getHighlightLineWidth() { return mHighlightLineWidth; }
}
