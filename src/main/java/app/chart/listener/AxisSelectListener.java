package app.chart.listener;

import app.chart.model.AxisValue;

/**
 * Reports a selected axis by index, with its value.
 */
public interface AxisSelectListener extends ChartListener {
    void onAxisSelected(int axisIndex, AxisValue axisValue);
}
