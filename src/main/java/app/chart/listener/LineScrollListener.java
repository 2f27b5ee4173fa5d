package app.chart.listener;

import app.chart.model.LineValue;

/**
 * Reports a scroll by line and point index, with the whole line's value.
 */
public interface LineScrollListener extends ChartListener{
    void onLineScrolled(int lineIndex, int pointIndex,LineValue lineValue);
}
