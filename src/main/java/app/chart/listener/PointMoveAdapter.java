/*
 * No-op PointMoveListener: all three callbacks are empty, so a subclass can override just
 * onPointChanged, onPointScrolled or onChartUpdate without stubbing the rest.
 */
package app.chart.listener;

import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.PointValue;

public class PointMoveAdapter implements PointMoveListener {
    @Override
    public void onPointChanged(int lineIndex, int pointIndex, PointValue newPointTouch) {

    }

    @Override
    public void onChartUpdate() {

    }

    @Override
    public void onPointScrolled(int lineIndex, int pointIndex, Line lineValue) {

    }
}
