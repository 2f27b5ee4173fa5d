/*
 * A Y-axis renderer that strokes only the fourth and eighth horizontal grid lines and shifts one
 * label 40 units down. renderGridLines clips to the grid area and draws from the transformed x,y
 * pairs only for i 6 and 14. drawYLabels draws each label at its entry's y, lowering only the
 * label that matches one fixed string.
 */
package app.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Path;

import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.renderer.YAxisRenderer;

import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class GaugeLabelRenderer extends YAxisRenderer {

    public GaugeLabelRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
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
            for (int i = 0; i < positions.length; i += 2) {

                // Entries 3 and 7; an axis with 4 to 7 entries gets one line, and fewer than 4
                // gets none.
                if (i == 6 || i == 14) {
                    c.drawPath(linePath(gridLinePath, i, positions), mGridPaint);
                }
                // The path is reset every step so it never carries an earlier line into the next
                // draw.
                gridLinePath.reset();
            }

            c.restoreToCount(clipRestoreCount);

        }

        if (mYAxis.isDrawZeroLineEnabled())
            drawZeroLine(c);
    }

    @Override
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {

        // The bottom and top entries are included only when the axis enables them.
        int from = mYAxis.isDrawBottomYLabelEntryEnabled() ? 0 : 1;
        int to = mYAxis.isDrawTopYLabelEntryEnabled() ? mYAxis.mEntryCount : (mYAxis.mEntryCount - 1);


        // draw the labels
        for (int i = from; i < to; i++) {
            String text = mYAxis.getFormattedLabel(i);
            // Canvas y grows downward, so +40 places this label below its tick; every other label
            // sits at the tick's y plus offset.
            if (text.equals("中度")) {
                c.drawText(text, fixedPosition, positions[i * 2 + 1] + offset + 40f, mAxisLabelPaint);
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
