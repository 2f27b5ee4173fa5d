package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * The skin-record chart; it tells MyMarkerView on which side of the selected point the marker
 * goes, so that the marker stays inside the chart.
 */
public class SkinCombinedChart extends CombinedChart {

    public SkinCombinedChart(Context context) {
        super(context);
    }

    public SkinCombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * True when the selected point lies in the left half of the plot, so the marker goes to its
     * right; false otherwise, or when nothing is selected.
     */
    public boolean isMarkerOnRight() {
        return isMarkerOnRight(this);
    }

    /** The same for any chart, such as SkinLineChart. */
    static boolean isMarkerOnRight(Chart<?> chart) {
        Highlight[] highlighted = chart.getHighlighted();
        if (highlighted == null || highlighted.length == 0) {
            return false;
        }
        float middle = chart.getViewPortHandler().contentLeft() + chart.getViewPortHandler().contentWidth() / 2;
        return highlighted[0].getXPx() < middle;
    }
}
