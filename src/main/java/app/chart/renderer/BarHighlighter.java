/*
 * A bar chart renderer that marks each highlighted bar with a vertical line in a fixed colour plus
 * the data set's own highlight rectangle. drawHighlighted resolves each Highlight to its data set
 * and entry and builds the bar's rectangle into the shared mBarRect. It records that draw position
 * on the Highlight, then draws the line from the bar top to the content bottom, followed by the
 * rectangle.
 */
package app.chart.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.BarEntry;

import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarHighlighter extends com.github.mikephil.charting.renderer.BarChartRenderer {

    /**
     * Colour of the vertical marker line, fixed at construction; the rectangle uses the set's
     * highlight colour instead.
     */
    private int highlightColor;

    public BarHighlighter(com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider chart, com.github.mikephil.charting.animation.ChartAnimator animator, ViewPortHandler viewPortHandler, int highlightColor) {
        super(chart, animator, viewPortHandler);
        this.highlightColor = highlightColor;
    }

    @Override
    public void drawHighlighted(Canvas c, com.github.mikephil.charting.highlight.Highlight[] indices) {

        com.github.mikephil.charting.data.BarData barData = mChart.getBarData();

        for (com.github.mikephil.charting.highlight.Highlight high : indices) {

            com.github.mikephil.charting.interfaces.datasets.IBarDataSet set = barData.getDataSetByIndex(high.getDataSetIndex());

            // Highlights that point at a missing or non-highlightable set are skipped without
            // drawing.
            if (set == null)
                continue;


            if (!set.isHighlightEnabled())
                continue;

            BarEntry e = set.getEntryForXValue(high.getX(),
                    high.getY());


            if (isInBoundsX(e, set)) {

                Transformer trans = mChart.getTransformer(
                        set.getAxisDependency());

                float y = e.getY();

                // The rectangle spans from value 0 to the entry's y, with half the bar width on
                // each side of x; e.g. width 0.8 at x 3 covers 2.6 to 3.4 before transforming to
                // pixels.
                prepareBarHighlight(e.getX(), y, 0f, barData.getBarWidth() / 2f, trans);

                setHighlightDrawPos(high, mBarRect);

                mHighlightPaint.setColor(highlightColor);
                c.drawLine(mBarRect.centerX(), mBarRect.top,
                        mBarRect.centerX(), mViewPortHandler.contentBottom(), mHighlightPaint);
                // reset clears the line colour and every other paint setting, so the rectangle
                // uses only the set's colour and alpha; the line colour is set again on each pass.
                mHighlightPaint.reset();
                mHighlightPaint.setColor(set.getHighLightColor());
                mHighlightPaint.setAlpha(set.getHighLightAlpha());
                c.drawRect(mBarRect, mHighlightPaint);
            }
        }
    }
}
