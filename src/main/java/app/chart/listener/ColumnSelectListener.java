/*
 * Chart callback reporting a selected column by index with its Column.
 */
package app.chart.listener;

import lecho.lib.hellocharts.model.Column;

public interface ColumnSelectListener extends ChartListener {
    void onColumnSelected(int columnIndex, Column value);
}
