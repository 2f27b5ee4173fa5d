package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;

/**
 * The skin-record chart; it tells MyMarkerView on which side of the selected point the marker
 * goes, so that the marker stays inside the chart.
 */
public class SkinLineChart extends LineChart {

    public SkinLineChart(Context context) {
        super(context);
    }

    public SkinLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * True when the selected point lies in the left half of the plot, so the marker goes to its
     * right; false otherwise, or when nothing is selected.
     */
    public boolean isMarkerOnRight() {
        return SkinCombinedChart.isMarkerOnRight(this);
    }
}
