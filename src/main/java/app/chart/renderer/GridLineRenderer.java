/*
 * A Y-axis renderer that strokes horizontal grid lines only for axis entries 1 through 5, leaving
 * entry 0 and anything past the sixth entry without a line. Labels come from the base renderer,
 * and the zero line is drawn after the grid when it is enabled.
 */
package app.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Path;

import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.renderer.YAxisRenderer;

import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class GridLineRenderer extends YAxisRenderer {
    private boolean drawEnabled = true;

    public GridLineRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    @Override
    public void renderGridLines(Canvas c) {

        if (!mYAxis.isEnabled())
            return;

        if (mYAxis.isDrawGridLinesEnabled()) {

            // Saving before clipping lets restoreToCount undo the clip, so later axis drawing is
            // not confined to the grid rectangle.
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

                // i indexes x,y pairs, so 2 to 10 are entries 1 to 5; an axis with 3 entries (6
                // positions) draws only at i 2 and 4.
                if (i == (2) || i == (4) || i == (6) || i == (8) || i == 10) {
                    c.drawPath(linePath(gridLinePath, i, positions), mGridPaint);
                    gridLinePath.reset();
                }

            }

            c.restoreToCount(clipRestoreCount);

        }

        if (mYAxis.isDrawZeroLineEnabled())
            drawZeroLine(c);
    }

    @Override
    protected void drawZeroLine(Canvas c) {

        super.drawZeroLine(c);
    }
}
