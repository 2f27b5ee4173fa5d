package app.cat2;

import com.github.mikephil.charting.charts.CombinedChart;

import m4.p_2;

import o4.j_2;

import app.chart.renderer.CustomBarChartRenderer;

/**
 * Rebuilds the sub-renderer list so that bars are drawn by CustomBarChartRenderer with a chosen
 * data set index; other chart types are unchanged.
 */
public class CustomCombinedChartRenderer extends m4.f_2 {

    private int dataSetIndex;

    public CustomCombinedChartRenderer(CombinedChart chart, b4.a_2 animator,
                                       j_2 viewPortHandler, int dataSetIndex) {
        super(chart, animator, viewPortHandler);
        this.dataSetIndex = dataSetIndex;
    }

    /**
     * Clears g and refills it with one renderer per draw-order entry whose data exists, so draw
     * order follows chart.getDrawOrder(). If the chart reference in h is gone, g stays empty.
     */
    @Override
    public void h() {

        g.clear();

        CombinedChart chart = (CombinedChart) h.get();

        if (chart == null)
            return;

        CombinedChart.a_2[] drawOrder = chart.getDrawOrder();

        for (CombinedChart.a_2 order : drawOrder) {

            switch (order) {
                case BAR:
                    // Only the bar renderer receives dataSetIndex; the other types use the m4 and
                    // p_2 renderers with the same animator and viewport handler.
                    if (chart.getBarData() != null)
                        g.add(new CustomBarChartRenderer(chart, b, a_5, dataSetIndex));
                    break;
                case BUBBLE:
                    if (chart.getBubbleData() != null)
                        g.add(new m4.d_2(chart, b, a_5));
                    break;
                case LINE:
                    if (chart.getLineData() != null)
                        g.add(new m4.j_2(chart, b, a_5));
                    break;
                case CANDLE:
                    if (chart.getCandleData() != null)
                        g.add(new m4.e_2(chart, b, a_5));
                    break;
                case SCATTER:
                    if (chart.getScatterData() != null)
                        g.add(new p_2(chart, b, a_5));
                    break;
            }
        }
    }
}
