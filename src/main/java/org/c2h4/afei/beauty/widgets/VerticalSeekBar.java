/*
 * Turns the horizontal seek bar upright by measuring, sizing and drawing it with width and height
 * swapped. Progress runs from the bottom (0) to the top (max).
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * 垂直SeekBar
 */

public class VerticalSeekBar extends AppCompatSeekBar {
    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalSeekBar(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas c) {
        /// 将SeekBar转转90度 
        c.rotate(-90);
        /// 将旋转后的视图移动回来 
        c.translate(-getHeight(), 0);

        // With both transforms, a point at local x lands at screen y = height - x, so the bar's
        // start sits at the bottom.
        super.onDraw(c);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measured as if lying flat, then width and height are swapped back.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_MOVE) {
            float y = event.getY();
            // y counts from the top, so progress is inverted: with max 100 and height 400, a touch
            // at y 100 gives 25 and progress 75.
            int percent = (int) (getMax() * y / getHeight());  // 所占比例
            setProgress(getMax() - percent);
            // Passes the swapped size to the superclass again after each progress change.
            onSizeChanged(getWidth(), getHeight(), 0, 0);
        }
        return true;
    }

    public void setVisibleNum(int num){
        setProgress(num);
        setVisibility(View.VISIBLE);
    }




}
