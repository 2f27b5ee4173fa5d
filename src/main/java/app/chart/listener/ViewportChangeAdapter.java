/*
 * No-op ViewportChangeListener with an empty onViewportChanged body.
 */
package app.chart.listener;

import lecho.lib.hellocharts.model.Viewport;

public class ViewportChangeAdapter implements ViewportChangeListener {
    @Override
    public void onViewportChanged(Viewport newViewport) {

    }
}
