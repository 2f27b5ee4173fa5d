package pi;

import oi.k_2;

public interface c_2 {
    /**
     * Implementers supply line chart data through this single getter.
     */
    k_2 getLineChartData();
}
