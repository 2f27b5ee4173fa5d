// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, not served): draws a chart's
// data, the highlighted values, extras (such as circles) and value texts and icons.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class DataRenderer extends Renderer {
    protected ChartAnimator mAnimator;
    protected Paint mRenderPaint;
    protected Paint mHighlightPaint;
    protected Paint mDrawPaint;
    protected Paint mValuePaint;

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(viewPortHandler);
        mAnimator = animator;
        mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRenderPaint.setStyle(Paint.Style.FILL);
        mDrawPaint = new Paint(Paint.DITHER_FLAG);
        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHighlightPaint.setStyle(Paint.Style.STROKE);
    }

    // Each draws nothing here unless the renderer has data of its kind to draw (bubble, candle and
    // scatter data hold none in this app).
    public void drawData(Canvas c) {
    }

    public void drawValues(Canvas c) {
    }

    public void drawExtras(Canvas c) {
    }

    public void drawHighlighted(Canvas c, Highlight[] indices) {
    }

    /** Whether the entry is among those the running animation shows already. */
    protected boolean isInBoundsX(Entry e, IDataSet<?> set) {
        if (e == null) {
            return false;
        }
        @SuppressWarnings("unchecked")
        int index = ((IDataSet<Entry>) set).getEntryIndex(e);
        return index >= 0 && index < set.getEntryCount() * mAnimator.getPhaseX();
    }

    /** Draws the value text (if the set draws values) and the icon (if it draws icons) at a point. */
    protected void drawValueAndIcon(Canvas c, IDataSet<?> set, Entry e, float x, float y, float textGap) {
        if (set.isDrawIconsEnabled() && e.getIcon() != null) {
            Drawable icon = e.getIcon();
            int w = icon.getIntrinsicWidth();
            int h = icon.getIntrinsicHeight();
            icon.setBounds((int) (x - w / 2f), (int) (y - h / 2f), (int) (x + w / 2f), (int) (y + h / 2f));
            icon.draw(c);
        }
        if (set.isDrawValuesEnabled()) {
            mValuePaint.setTextSize(set.getValueTextSize());
            mValuePaint.setColor(set.getValueTextColor());
            c.drawText(set.getValueFormatter().getPointLabel(e), x, y - textGap, mValuePaint);
        }
    }
}
