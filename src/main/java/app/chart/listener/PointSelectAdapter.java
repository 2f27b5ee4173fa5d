/*
 * No-op PointSelectListener; its empty bodies let a subclass override only the callback it uses.
 */
package app.chart.listener;

import lecho.lib.hellocharts.model.PointValue;

public class PointSelectAdapter implements PointSelectListener {
    @Override
    public void onPointSelected(int lineIndex, int pointIndex, PointValue value) {

    }

    @Override
    public void onChartUpdate() {

    }
}
