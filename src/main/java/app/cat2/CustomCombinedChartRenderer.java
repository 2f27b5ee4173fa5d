package app.cat2;

import com.github.mikephil.charting.charts.CombinedChart;

import com.github.mikephil.charting.renderer.ScatterChartRenderer;

import com.github.mikephil.charting.utils.ViewPortHandler;

import app.chart.renderer.BarHighlighter;

/**
 * Rebuilds the sub-renderer list so that bars are drawn by BarHighlighter, which marks a
 * highlighted bar with a line in the given colour; other chart types are unchanged.
 */
public class CustomCombinedChartRenderer extends com.github.mikephil.charting.renderer.CombinedChartRenderer {

    private int dataSetIndex;

    public CustomCombinedChartRenderer(CombinedChart chart, com.github.mikephil.charting.animation.ChartAnimator animator,
                                       ViewPortHandler viewPortHandler, int dataSetIndex) {
        super(chart, animator, viewPortHandler);
        this.dataSetIndex = dataSetIndex;
    }

    /**
     * Clears mRenderers and refills it with one renderer per draw-order entry whose data exists, so draw
     * order follows chart.getDrawOrder(). If the chart reference in mChart is gone, mRenderers stays empty.
     */
    @Override
    public void createRenderers() {

        mRenderers.clear();

        CombinedChart chart = (CombinedChart) mChart.get();

        if (chart == null)
            return;

        CombinedChart.DrawOrder[] drawOrder = chart.getDrawOrder();

        for (CombinedChart.DrawOrder order : drawOrder) {

            switch (order) {
                case BAR:
                    // Only the bar renderer receives the colour; the other types use the library
                    // renderers with the same animator and viewport handler.
                    if (chart.getBarData() != null)
                        mRenderers.add(new BarHighlighter(chart, mAnimator, mViewPortHandler, dataSetIndex));
                    break;
                case BUBBLE:
                    if (chart.getBubbleData() != null)
                        mRenderers.add(new com.github.mikephil.charting.renderer.BubbleChartRenderer(chart, mAnimator, mViewPortHandler));
                    break;
                case LINE:
                    if (chart.getLineData() != null)
                        mRenderers.add(new com.github.mikephil.charting.renderer.LineChartRenderer(chart, mAnimator, mViewPortHandler));
                    break;
                case CANDLE:
                    if (chart.getCandleData() != null)
                        mRenderers.add(new com.github.mikephil.charting.renderer.CandleStickChartRenderer(chart, mAnimator, mViewPortHandler));
                    break;
                case SCATTER:
                    if (chart.getScatterData() != null)
                        mRenderers.add(new ScatterChartRenderer(chart, mAnimator, mViewPortHandler));
                    break;
            }
        }
    }
}
