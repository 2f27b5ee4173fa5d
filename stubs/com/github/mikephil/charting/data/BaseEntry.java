// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, not served): a value with
// an optional icon drawn at its point.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public abstract class BaseEntry {
    private float y;
    private Drawable mIcon;

    public BaseEntry(float y) {
        this.y = y;
    }

    public BaseEntry(float y, Drawable icon) {
        this.y = y;
        mIcon = icon;
    }

    public float getY() { return y; }
    public void setY(float y) { this.y = y; }
    public Drawable getIcon() { return mIcon; }
    public void setIcon(Drawable icon) { mIcon = icon; }
}
