// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, not served): draws plain and
// stacked bars, each stack value in its own colour, and a highlighted bar again over them.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws bars, stacked bars split into coloured segments, optional shadows, value texts and
 * highlight rectangles, with the animation phases limiting how many entries show and how tall they
 * grow.
 */
public class BarChartRenderer extends DataRenderer {
    protected BarDataProvider mChart;
    protected RectF mBarRect = new RectF();
    protected Paint mShadowPaint;

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHighlightPaint.setStyle(Paint.Style.FILL);
        mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mShadowPaint.setColor(Color.rgb(215, 215, 215));
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (set.isVisible()) {
                drawDataSet(c, set, i);
            }
        }
    }

    protected void drawDataSet(Canvas c, IBarDataSet set, int index) {
        Transformer trans = mChart.getTransformer(set.getAxisDependency());
        float halfWidth = mChart.getBarData().getBarWidth() / 2f;
        float phaseY = mAnimator.getPhaseY();
        int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
        for (int j = 0; j < count && j < set.getEntryCount(); j++) {
            BarEntry e = set.getEntryForIndex(j);
            float x = e.getX();
            if (mChart.isDrawBarShadowEnabled()) {
                mBarRect.set(x - halfWidth, 0f, x + halfWidth, 0f);
                trans.rectValueToPixel(mBarRect);
                mBarRect.top = mViewPortHandler.contentTop();
                mBarRect.bottom = mViewPortHandler.contentBottom();
                c.drawRect(mBarRect, mShadowPaint);
            }
            float[] vals = e.getYVals();
            if (vals == null) {
                drawBar(c, trans, x, halfWidth, e.getY() * phaseY, 0f, set.getColor(j));
                continue;
            }
            float posSum = 0f;
            float negSum = 0f;
            for (int k = 0; k < vals.length; k++) {
                float v = vals[k];
                if (v == 0f) {
                    continue;
                }
                float from = v >= 0f ? posSum : negSum;
                float to = from + v;
                if (v >= 0f) {
                    posSum = to;
                } else {
                    negSum = to;
                }
                drawBar(c, trans, x, halfWidth, to * phaseY, from * phaseY, set.getColor(k));
            }
        }
    }

    private void drawBar(Canvas c, Transformer trans, float x, float halfWidth, float y1, float y2, int color) {
        mBarRect.set(x - halfWidth, Math.max(y1, y2), x + halfWidth, Math.min(y1, y2));
        trans.rectValueToPixel(mBarRect);
        if (!mViewPortHandler.isInBoundsLeft(mBarRect.right) || !mViewPortHandler.isInBoundsRight(mBarRect.left)) {
            return;
        }
        mRenderPaint.setColor(color);
        // Bars get no border here, while the library strokes one when the set's bar border width
        // is above zero.
        c.drawRect(mBarRect, mRenderPaint);
    }

    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) {
            return;
        }
        float gap = ComponentBase.dp(4.5f);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (!set.isVisible()) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                if (!isInBoundsX(e, set)) {
                    continue;
                }
                float px = trans.xToPixel(e.getX());
                float py = trans.yToPixel(e.getY() * mAnimator.getPhaseY());
                if (mViewPortHandler.isInBoundsX(px)) {
                    // The text always sits a fixed gap above the bar's end, even for negative
                    // values; the library puts it below a negative bar and follows the chart's
                    // draw-value-above-bar setting.
                    drawValueAndIcon(c, set, e, px, py, gap);
                }
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData data = mChart.getBarData();
        if (data == null) {
            return;
        }
        for (Highlight high : indices) {
            IBarDataSet set = data.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            BarEntry e = set.getEntryForXValue(high.getX(), high.getY());
            if (!isInBoundsX(e, set)) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setAlpha(set.getHighLightAlpha());
            // Always spans 0 to the entry's y; for a stacked bar the library covers only the
            // touched stack segment, or the span from the negative to the positive sum when
            // full-bar highlighting is on.
            prepareBarHighlight(e.getX(), e.getY(), 0f, data.getBarWidth() / 2f, trans);
            setHighlightDrawPos(high, mBarRect);
            c.drawRect(mBarRect, mHighlightPaint);
        }
    }

    /** Puts the pixel rectangle of a bar from y1 to y2 (grown by the animation) into mBarRect. */
    protected void prepareBarHighlight(float x, float y1, float y2, float barWidthHalf, Transformer trans) {
        float phaseY = mAnimator.getPhaseY();
        mBarRect.set(x - barWidthHalf, Math.max(y1, y2) * phaseY, x + barWidthHalf, Math.min(y1, y2) * phaseY);
        trans.rectValueToPixel(mBarRect);
    }

    /** The marker of a highlighted bar sits at the middle of its top. */
    protected void setHighlightDrawPos(Highlight high, RectF bar) {
        high.setDraw(bar.centerX(), bar.top);
    }
}
