package app.chart.listener;

import org.c2h4.afei.beauty.hellocharts.model.Viewport;

/**
 * Does not extend ChartListener, so implementers get no onChartUpdate callback.
 */
public interface ViewportChangeListener {
    void onViewportChanged(Viewport newViewport);
}
