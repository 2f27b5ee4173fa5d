package entity;

import com.github.mikephil.charting.data.BarData;

/**
 * A trend chart's bar data and how many entries it holds (the chart scrolls to the last one).
 */
public class BarChartResult {
    public BarData barData;
    public int entryCount;
}
