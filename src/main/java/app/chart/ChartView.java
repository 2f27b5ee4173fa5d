/*
 * Contract for a chart view: it exposes data, renderer and computator, sets the viewport, and
 * drives animation progress.
 */
package app.chart;

import lecho.lib.hellocharts.model.ChartData;

import lecho.lib.hellocharts.computator.ChartComputator;

import lecho.lib.hellocharts.model.Viewport;

import lecho.lib.hellocharts.renderer.ChartRenderer;

public interface ChartView {
    ChartData getChartData();

    ChartRenderer getChartRenderer();

    void setCurrentViewport(Viewport viewport);

    ChartComputator getChartComputator();

    void startAnimation();

    void stopAnimation();

    void setAnimationProgress(float progress);
}
