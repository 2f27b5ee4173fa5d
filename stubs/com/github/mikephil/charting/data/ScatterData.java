// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, not served): scatter data of a
// combined chart. The app never gives a combined chart such data, so it holds no data sets.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class ScatterData extends ChartData<IDataSet<Entry>> {
}
