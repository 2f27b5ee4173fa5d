/*
 * Chart callback that adds notice of an axis value selected by index.
 */
package app.chart.listener;

import lecho.lib.hellocharts.model.AxisValue;

public interface AxisSelectListener extends ChartListener {
    void onAxisSelected(int axisIndex, AxisValue axisValue);
}
