// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, not served): the x axis,
// drawn at the top or the bottom of the content.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    /** Height of the tallest label, measured by the renderer for the chart's offsets. */
    public int mLabelHeight = 1;
    private XAxisPosition mPosition = XAxisPosition.TOP;

    public enum XAxisPosition {
        TOP, BOTTOM
    }

    public XAxis() {
        mYOffset = dp(4f);
    }

    public XAxisPosition getPosition() { return mPosition; }
    public void setPosition(XAxisPosition pos) { mPosition = pos; }
}
