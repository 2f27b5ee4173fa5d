package pi;

import oi.l;

public interface d_2 {
    /**
     * Implementers supply pie chart data through this single getter.
     */
    l getPieChartData();
}
