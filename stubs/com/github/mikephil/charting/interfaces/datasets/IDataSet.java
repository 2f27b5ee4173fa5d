// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, not served): what the charts
// and renderers read from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public interface IDataSet<T extends Entry> {
    float getYMin();
    float getYMax();
    float getXMin();
    float getXMax();
    void calcMinMax();
    int getEntryCount();
    T getEntryForIndex(int index);
    /** The entry whose x is nearest; among several at that x, the one whose y is nearest closestToY. */
    T getEntryForXValue(float xValue, float closestToY);
    int getEntryIndex(T e);
    YAxis.AxisDependency getAxisDependency();
    boolean isVisible();
    boolean isHighlightEnabled();
    void setHighlightEnabled(boolean enabled);
    boolean isDrawValuesEnabled();
    void setDrawValues(boolean enabled);
    boolean isDrawIconsEnabled();
    void setDrawIcons(boolean enabled);
    float getValueTextSize();
    int getValueTextColor();
    ValueFormatter getValueFormatter();
    int getColor();
    int getColor(int index);
    int getHighLightColor();
}
