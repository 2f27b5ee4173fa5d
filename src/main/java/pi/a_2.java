package pi;

public interface a_2 {
    /**
     * Implementers supply bubble chart data through this single getter.
     */
    lecho.lib.hellocharts.model.BubbleChartData getBubbleChartData();
}
