package pi;

import oi.h_2;

public interface b_2 {
    /**
     * Implementers supply column chart data through this single getter.
     */
    h_2 getColumnChartData();
}
