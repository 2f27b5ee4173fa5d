package app.chart.listener;

import org.c2h4.afei.beauty.hellocharts.model.Viewport;

/**
 * No-op implementation, so callers override onViewportChanged only when they need it.
 */
public class ViewportChangeAdapter implements ViewportChangeListener {
    @Override
    public void onViewportChanged(Viewport newViewport) {

    }
}
