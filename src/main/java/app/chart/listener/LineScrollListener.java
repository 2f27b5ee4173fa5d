/*
 * Chart callback reporting a scroll on a line at a point index.
 */
package app.chart.listener;

import lecho.lib.hellocharts.model.Line;

public interface LineScrollListener extends ChartListener{
    void onLineScrolled(int lineIndex, int pointIndex,Line lineValue);
}
