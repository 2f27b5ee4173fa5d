// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, not served): a point in
// pixels, used for marker offsets and positions.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
