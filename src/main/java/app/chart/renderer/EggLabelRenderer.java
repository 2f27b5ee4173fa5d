package app.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Path;

import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.renderer.YAxisRenderer;

import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws every grid line except the first and last, and turns a single-space label into two lines
 * of text.
 */
public class EggLabelRenderer extends YAxisRenderer {

    public EggLabelRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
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
            for (int i = 0; i < positions.length - 2; i += 2) {

                // The loop stops before the last pair and i 0 skips the first, so n pairs give n-2
                // lines, e.g. 6 pairs give 4.
                if (i != 0) {
                    c.drawPath(h(gridLinePath, i, positions), d);
                    gridLinePath.reset();
                }
            }

            c.restoreToCount(clipRestoreCount);
        }

        if (h.h0())
            e(c);
    }

    @Override
    protected void d(Canvas c, float fixedPosition, float[] positions, float offset) {

        int from = h.f0() ? 0 : 1;
        int to = h.g0() ? h.n : (h.n - 1);


        // draw the labels
        for (int i = from; i < to; i++) {
            String text = h.r(i);
            // A one-space label is a placeholder: two lines are drawn 20 units above and 20 below
            // its y, 40 apart.
            if (text.equals(" ")) {
                c.drawText("剥壳", fixedPosition, positions[i * 2 + 1] + offset - 20f, e);
                c.drawText("鸡蛋", fixedPosition, positions[i * 2 + 1] + offset - 20f + 40f, e);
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
