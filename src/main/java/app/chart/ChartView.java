package app.chart;

import chartdata.ChartData;

import computator.ChartComputator;

import org.c2h4.afei.beauty.hellocharts.model.Viewport;

import renderer.ChartRenderer;

/**
 * Gives access to a chart's data, renderer and computator, and drives its animation.
 */
public interface ChartView {
    ChartData getChartData();

    ChartRenderer getChartRenderer();

    void setCurrentViewport(Viewport viewport);

    ChartComputator getChartComputator();

    void startAnimation();

    void stopAnimation();

    void setAnimationProgress(float progress);
}
