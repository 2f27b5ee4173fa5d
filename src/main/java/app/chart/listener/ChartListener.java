/*
 * Base callback with onChartUpdate, extended by the select, scroll and move listeners.
 */
package app.chart.listener;

public interface ChartListener {
    void onChartUpdate();
}
