/*
 * No-op ColumnSelectListener: both bodies are empty, so subclasses override only what they need.
 */
package app.chart.listener;

import lecho.lib.hellocharts.model.Column;

public class ColumnSelectAdapter implements ColumnSelectListener {
    @Override
    public void onColumnSelected(int columnIndex, Column columnValue) {

    }

    @Override
    public void onChartUpdate() {

    }
}
