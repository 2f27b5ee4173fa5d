package pi;

import lecho.lib.hellocharts.model.ColumnChartData;

public interface b_2 {
    /**
     * Implementers supply column chart data through this single getter.
     */
    ColumnChartData getColumnChartData();
}
