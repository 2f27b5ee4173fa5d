/*
 * No-op AxisSelectListener, so subclasses override only the callbacks they use.
 */
package app.chart.listener;

import lecho.lib.hellocharts.model.AxisValue;

public class AxisSelectAdapter implements AxisSelectListener {

    @Override
    public void onChartUpdate() {

    }

    @Override
    public void onAxisSelected(int axisIndex, AxisValue axisValue) {

    }
}
