package app.chart.listener;

import app.chart.model.ColumnValue;

/**
 * Reports the index and value of a selected column, plus chart updates through ChartListener.
 */
public interface ColumnSelectListener extends ChartListener {
    void onColumnSelected(int columnIndex, ColumnValue value);
}
