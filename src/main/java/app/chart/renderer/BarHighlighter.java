package app.chart.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.BarEntry;

import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Highlighter that draws a vertical line in highlightColor for each highlighted bar, then fills
 * the bar's rectangle again.
 */
public class BarHighlighter extends com.github.mikephil.charting.renderer.BarChartRenderer {

    private int highlightColor;

    public BarHighlighter(com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider chart, com.github.mikephil.charting.animation.ChartAnimator animator, ViewPortHandler viewPortHandler, int highlightColor) {
        super(chart, animator, viewPortHandler);
        this.highlightColor = highlightColor;
    }

    @Override
    public void d(Canvas c, com.github.mikephil.charting.highlight.Highlight[] indices) {

        com.github.mikephil.charting.data.BarData barData = h.getBarData();

        for (com.github.mikephil.charting.highlight.Highlight high : indices) {

            com.github.mikephil.charting.interfaces.datasets.IBarDataSet set = barData.d(high.d());

            if (set == null)
                continue;


            if (!set.N0())
                continue;

            BarEntry e = set.d0(high.h(),
                    high.j());


            if (h(e, set)) {

                Transformer trans = h.d(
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
