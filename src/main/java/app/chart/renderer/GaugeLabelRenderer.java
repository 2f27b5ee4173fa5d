package app.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Path;

import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.renderer.YAxisRenderer;

import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Axis renderer that draws only two grid lines and moves the "中度" label down.
 */
public class GaugeLabelRenderer extends YAxisRenderer {

    public GaugeLabelRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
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

                // positions holds x,y pairs, so i 6 and 14 are the fourth and eighth lines; only
                // those two are drawn.
                if (i == 6 || i == 14) {
                    c.drawPath(h(gridLinePath, i, positions), d);
                }
                // Reset on every pass so each drawn line starts from an empty path.
                gridLinePath.reset();
            }

            c.restoreToCount(clipRestoreCount);

        }

        if (h.h0())
            e(c);
    }

    @Override
    protected void d(Canvas c, float fixedPosition, float[] positions, float offset) {

        // The first and last labels are each dropped when their flag is false.
        int from = h.f0() ? 0 : 1;
        int to = h.g0() ? h.n : (h.n - 1);


        // draw the labels
        for (int i = from; i < to; i++) {
            String text = h.r(i);
            if (text.equals("中度")) {
                // Drawn 40 units lower than the other labels.
                c.drawText(text, fixedPosition, positions[i * 2 + 1] + offset + 40f, e);
            } else {
                c.drawText(text, fixedPosition, positions[i * 2 + 1] + offset, e);
            }
        }
    }

    @Override
    protected void e(Canvas c) {

        super.e(c);
    }
}
