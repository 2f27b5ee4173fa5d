/*
 * No-op LineScrollListener whose empty bodies let subclasses override onLineScrolled or
 * onChartUpdate alone.
 */
package app.chart.listener;

import lecho.lib.hellocharts.model.Line;

public class LineScrollAdapter implements LineScrollListener {
    @Override
    public void onLineScrolled(int lineIndex, int pointIndex, Line lineValue) {

    }

    @Override
    public void onChartUpdate() {

    }
}
