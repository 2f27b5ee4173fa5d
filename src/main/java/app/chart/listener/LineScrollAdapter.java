package app.chart.listener;

import app.chart.model.LineValue;

/**
 * No-op implementation, so callers override only the callbacks they need.
 */
public class LineScrollAdapter implements LineScrollListener {
    @Override
    public void onLineScrolled(int lineIndex, int pointIndex, LineValue lineValue) {

    }

    @Override
    public void onChartUpdate() {

    }
}
