package app.chart.listener;

import app.chart.model.ColumnValue;

/**
 * No-op implementation, so callers override only the callbacks they need.
 */
public class ColumnSelectAdapter implements ColumnSelectListener {
    @Override
    public void onColumnSelected(int columnIndex, ColumnValue columnValue) {

    }

    @Override
    public void onChartUpdate() {

    }
}
