package app.chart.listener;

import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.PointValue;

/**
 * Separates a point changed by touch from a scroll along a line.
 */
public interface PointMoveListener extends ChartListener{
    /**
     * Receives the single PointValue produced by the touch.
     */
    void onPointChanged(int lineIndex, int pointIndex,PointValue newPointTouch);

    /**
     * Receives the whole Line rather than one point.
     */
    void onPointScrolled(int lineIndex, int pointIndex,Line lineValue);
}
