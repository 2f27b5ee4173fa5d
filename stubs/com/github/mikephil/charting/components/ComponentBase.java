// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, not served): what axes,
// the description and the legend share: on/off, text size and colour, offsets (sizes in dp).
package com.github.mikephil.charting.components;

import android.content.res.Resources;
import android.graphics.Color;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected float mXOffset = dp(5f);
    protected float mYOffset = dp(5f);
    protected float mTextSize = dp(10f);
    protected int mTextColor = Color.BLACK;

    public static float dp(float value) {
        return value * Resources.getSystem().getDisplayMetrics().density;
    }

    public float getXOffset() { return mXOffset; }
    public void setXOffset(float xOffset) { mXOffset = dp(xOffset); }
    public float getYOffset() { return mYOffset; }
    public void setYOffset(float yOffset) { mYOffset = dp(yOffset); }
    public float getTextSize() { return mTextSize; }
    public void setTextSize(float size) { mTextSize = dp(size); }
    public int getTextColor() { return mTextColor; }
    public void setTextColor(int color) { mTextColor = color; }
    public boolean isEnabled() { return mEnabled; }
    public void setEnabled(boolean enabled) { mEnabled = enabled; }
}
