/*
 * Records the latest press-down event it receives, then passes every touch event on to the normal
 * RelativeLayout handling, so touch behaviour itself is unchanged.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class SkinRelativeLayout extends RelativeLayout {

    /**
     * Holds the event object from the most recent ACTION_DOWN and is replaced on each new press.
     */
    private MotionEvent lastDownEvent;

    public SkinRelativeLayout(Context context) {
        super(context);
    }

    public SkinRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkinRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastDownEvent = event;
        }
        return super.onTouchEvent(event);
    }
}
