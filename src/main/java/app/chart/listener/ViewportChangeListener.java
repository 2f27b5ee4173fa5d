/*
 * Callback receiving the new Viewport; unlike the others, it has no onChartUpdate.
 */
package app.chart.listener;

import lecho.lib.hellocharts.model.Viewport;

public interface ViewportChangeListener {
    void onViewportChanged(Viewport newViewport);
}
