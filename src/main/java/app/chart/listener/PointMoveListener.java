package app.chart.listener;

import app.chart.model.LineValue;
import app.chart.model.PointValue;

/**
 * Separates a point changed by touch from a scroll along a line.
 */
public interface PointMoveListener extends ChartListener{
    /**
     * Receives the single PointValue produced by the touch.
     */
    void onPointChanged(int lineIndex, int pointIndex,PointValue newPointTouch);

    /**
     * Receives the whole LineValue rather than one point.
     */
    void onPointScrolled(int lineIndex, int pointIndex,LineValue lineValue);
}
