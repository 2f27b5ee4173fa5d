/*
 * Chart callback reporting a selected point by line index and point index.
 */
package app.chart.listener;

import lecho.lib.hellocharts.model.PointValue;

public interface PointSelectListener extends ChartListener {
    void onPointSelected(int lineIndex, int pointIndex, PointValue value);
}
