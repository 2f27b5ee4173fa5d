package app.chart.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.BarEntry;

import o4.g_2;
import o4.j_2;

/**
 * Highlighter that draws a vertical line in highlightColor for each highlighted bar, then fills
 * the bar's rectangle again.
 */
public class BarHighlighter extends m4.b_2 {

    private int highlightColor;

    public BarHighlighter(h4.a_2 chart, b4.a_2 animator, j_2 viewPortHandler, int highlightColor) {
        super(chart, animator, viewPortHandler);
        this.highlightColor = highlightColor;
    }

    @Override
    public void d(Canvas c, g4.d_2[] indices) {

        e4.a_2 barData = h.getBarData();

        for (g4.d_2 high : indices) {

            i4.a_2 set = barData.d(high.d());

            if (set == null)
                continue;


            if (!set.N0())
                continue;

            BarEntry e = set.d0(high.h(),
                    high.j());


            if (h(e, set)) {

                g_2 trans = h.d(
                        set.M());

                float y = e.c();

                l(e.i(), y, 0f, barData.u() / 2f, trans);

                m(high, i);

                d.setColor(highlightColor);
                c.drawLine(i.centerX(), i.top,
                        i.centerX(), a_5.j(), d);
                // Reset clears the line settings so they do not carry into the rectangle fill.
                d.reset();
                d.setColor(set.I0());
                d.setAlpha(set.B0());
                c.drawRect(i, d);
            }
        }
    }
}
