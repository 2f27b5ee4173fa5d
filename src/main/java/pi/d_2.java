package pi;

import lecho.lib.hellocharts.model.PieChartData;

public interface d_2 {
    /**
     * Implementers supply pie chart data through this single getter.
     */
    PieChartData getPieChartData();
}
