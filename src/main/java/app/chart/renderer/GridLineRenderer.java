package app.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Path;

import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.renderer.YAxisRenderer;

import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws grid lines only for pairs two through six (i 2 to 10); the first line and any past the
 * sixth are skipped.
 */
public class GridLineRenderer extends YAxisRenderer {
    private boolean drawEnabled = true;

    public GridLineRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    @Override
    public void k(Canvas c) {

        if (!h.f())
            return;

        if (h.D()) {

            int clipRestoreCount = c.save();
            c.clipRect(f());

            float[] positions = g();

            d.setColor(h.t());
            d.setStrokeWidth(h.v());
            d.setPathEffect(h.u());

            Path gridLinePath = j;
            gridLinePath.reset();

            // draw the horizontal grid lines
            for (int i = 0; i < positions.length; i += 2) {

                if (i == (2) || i == (4) || i == (6) || i == (8) || i == 10) {
                    c.drawPath(h(gridLinePath, i, positions), d);
                    // Reset only after a draw, because skipped indexes never add to the path.
                    gridLinePath.reset();
                }

            }

            c.restoreToCount(clipRestoreCount);

        }

        if (h.h0())
            e(c);
    }

    @Override
    protected void e(Canvas c) {

        super.e(c);
    }
}
