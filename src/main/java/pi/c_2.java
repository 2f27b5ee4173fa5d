package pi;

import lecho.lib.hellocharts.model.LineChartData;

public interface c_2 {
    /**
     * Implementers supply line chart data through this single getter.
     */
    LineChartData getLineChartData();
}
