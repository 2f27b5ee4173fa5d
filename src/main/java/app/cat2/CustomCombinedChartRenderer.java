package app.cat2;

import com.github.mikephil.charting.charts.CombinedChart;

import com.github.mikephil.charting.renderer.ScatterChartRenderer;

import com.github.mikephil.charting.utils.ViewPortHandler;

import app.chart.renderer.CustomBarChartRenderer;

/**
 * Rebuilds the sub-renderer list so that bars are drawn by CustomBarChartRenderer with a chosen
 * data set index; other chart types are unchanged.
 */
public class CustomCombinedChartRenderer extends com.github.mikephil.charting.renderer.CombinedChartRenderer {

    private int dataSetIndex;

    public CustomCombinedChartRenderer(CombinedChart chart, com.github.mikephil.charting.animation.ChartAnimator animator,
                                       ViewPortHandler viewPortHandler, int dataSetIndex) {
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

        CombinedChart.DrawOrder[] drawOrder = chart.getDrawOrder();

        for (CombinedChart.DrawOrder order : drawOrder) {

            switch (order) {
                case BAR:
                    // Only the bar renderer receives dataSetIndex; the other types use the m4 and
                    // ScatterChartRenderer renderers with the same animator and viewport handler.
                    if (chart.getBarData() != null)
                        g.add(new CustomBarChartRenderer(chart, b, a_5, dataSetIndex));
                    break;
                case BUBBLE:
                    if (chart.getBubbleData() != null)
                        g.add(new com.github.mikephil.charting.renderer.BubbleChartRenderer(chart, b, a_5));
                    break;
                case LINE:
                    if (chart.getLineData() != null)
                        g.add(new com.github.mikephil.charting.renderer.LineChartRenderer(chart, b, a_5));
                    break;
                case CANDLE:
                    if (chart.getCandleData() != null)
                        g.add(new com.github.mikephil.charting.renderer.CandleStickChartRenderer(chart, b, a_5));
                    break;
                case SCATTER:
                    if (chart.getScatterData() != null)
                        g.add(new ScatterChartRenderer(chart, b, a_5));
                    break;
            }
        }
    }
}
