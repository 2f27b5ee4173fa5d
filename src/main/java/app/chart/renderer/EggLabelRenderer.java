/*
 * A Y-axis renderer that draws grid lines for every entry except the first and last, and splits
 * one placeholder label into two stacked fixed strings. renderGridLines walks the transformed x,y
 * pairs of the axis entries. drawYLabels draws each label at its entry's y. A label made of a
 * single space is replaced by two lines, drawn 20 above and 20 below the tick.
 */
package app.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Path;

import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.renderer.YAxisRenderer;

import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class EggLabelRenderer extends YAxisRenderer {

    public EggLabelRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    @Override
    public void renderGridLines(Canvas c) {

        if (!mYAxis.isEnabled())
            return;

        if (mYAxis.isDrawGridLinesEnabled()) {

            int clipRestoreCount = c.save();
            c.clipRect(getGridClippingRect());

            float[] positions = getTransformedPositions();


            mGridPaint.setColor(mYAxis.getGridColor());
            mGridPaint.setStrokeWidth(mYAxis.getGridLineWidth());
            mGridPaint.setPathEffect(mYAxis.getGridDashPathEffect());

            Path gridLinePath = mRenderGridLinesPath;
            gridLinePath.reset();

            // draw the horizontal grid lines
            for (int i = 0; i < positions.length - 2; i += 2) {

                // The loop stops before the last pair and this test skips i 0; with 6 entries (12
                // positions), lines are drawn for i 2, 4, 6 and 8, i.e. entries 1 to 4.
                if (i != 0) {
                    c.drawPath(linePath(gridLinePath, i, positions), mGridPaint);
                    // Resetting after each draw keeps the shared path holding a single line at a
                    // time.
                    gridLinePath.reset();
                }
            }

            c.restoreToCount(clipRestoreCount);
        }

        if (mYAxis.isDrawZeroLineEnabled())
            drawZeroLine(c);
    }

    @Override
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {

        // The bottom and top entries are drawn only when the axis enables them.
        int from = mYAxis.isDrawBottomYLabelEntryEnabled() ? 0 : 1;
        int to = mYAxis.isDrawTopYLabelEntryEnabled() ? mYAxis.mEntryCount : (mYAxis.mEntryCount - 1);


        // draw the labels
        for (int i = from; i < to; i++) {
            String text = mYAxis.getFormattedLabel(i);
            // The label formatter must return exactly one space for the slot that gets the
            // two-line label.
            if (text.equals(" ")) {
                c.drawText("剥壳", fixedPosition, positions[i * 2 + 1] + offset - 20f, mAxisLabelPaint);
                c.drawText("鸡蛋", fixedPosition, positions[i * 2 + 1] + offset - 20f + 40f, mAxisLabelPaint);
            } else {
                c.drawText(text, fixedPosition, positions[i * 2 + 1] + offset, mAxisLabelPaint);
            }
        }
    }

    @Override
    protected void drawZeroLine(Canvas c) {

        super.drawZeroLine(c);
    }
}
