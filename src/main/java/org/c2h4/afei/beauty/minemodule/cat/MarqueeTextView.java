/*
 * Reports itself as always focused, since TextView runs marquee scrolling only while it is focused
 * or selected.
 */
package org.c2h4.afei.beauty.minemodule.cat;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 目的：实现跑马灯自动滚动效果
 */
public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isFocused() {
        // Claiming focus keeps the marquee running even when another view really holds focus.
        return true;
    }
}
