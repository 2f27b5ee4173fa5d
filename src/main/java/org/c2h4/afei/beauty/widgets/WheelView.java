package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * A scrolling wheel over a list of texts: the value is the index of the shown text, from 0.
 */
public class WheelView extends NumberPicker {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the texts; the value range follows their count and the value is kept in it.
     */
    @Override
    public void setDisplayedValues(String[] displayedValues) {
        super.setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(displayedValues == null || displayedValues.length == 0 ? 0 : displayedValues.length - 1);
        super.setDisplayedValues(displayedValues);
    }
}
