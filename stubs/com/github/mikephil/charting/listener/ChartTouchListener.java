// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, not served): turns touches on
// a chart into highlights, scrolling and the gesture listener's calls.
package com.github.mikephil.charting.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Turns touches on a bar-line chart into highlights, sideways panning and calls to the gesture
 * listener. Unlike the library, it has no pinch zoom, so onChartScale is never called, no zoom on
 * double tap and no slowing glide after a fling.
 */
public class ChartTouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    public enum ChartGesture {
        NONE, DRAG, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
    }

    protected ChartGesture mLastGesture = ChartGesture.NONE;
    protected final BarLineChartBase<?> mChart;
    protected final GestureDetector mGestureDetector;
    protected Highlight mLastHighlighted;
    private final float mTouchSlop;
    private float mLastX;
    private float mLastY;
    private boolean mDragging;

    public ChartTouchListener(BarLineChartBase<?> chart) {
        mChart = chart;
        mGestureDetector = new GestureDetector(chart.getContext(), this);
        mTouchSlop = ViewConfiguration.get(chart.getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        mGestureDetector.onTouchEvent(event);
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                mDragging = false;
                if (l != null) {
                    l.onChartGestureStart(event, mLastGesture);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - mLastX;
                float dy = event.getY() - mLastY;
                if (!mDragging && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    mDragging = true;
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    mLastGesture = ChartGesture.DRAG;
                    if (mChart.isDragEnabled() && mChart.getViewPortHandler().getScaleX() > 1f) {
                        // Pans along x only, while the library pans along y as well.
                        mChart.getViewPortHandler().translate(dx, 0f);
                        if (l != null) {
                            l.onChartTranslate(event, dx, 0f);
                        }
                    } else {
                        // The library highlights while dragging only when the chart's
                        // highlight-per-drag setting is on, which is not checked here.
                        performHighlight(mChart.getHighlightByTouchPoint(event.getX(), event.getY()), true);
                    }
                    mLastX = event.getX();
                    mLastY = event.getY();
                    mChart.invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                if (l != null) {
                    l.onChartGestureEnd(event, mLastGesture);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /** Highlights h; touching the highlighted value again (but not dragging onto it) clears it. */
    protected void performHighlight(Highlight h, boolean drag) {
        if (drag && (h == null || h.equalTo(mLastHighlighted))) {
            return;
        }
        if (h == null || h.equalTo(mLastHighlighted)) {
            mChart.highlightValue(null, true);
            mLastHighlighted = null;
        } else {
            mChart.highlightValue(h, true);
            mLastHighlighted = h;
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        mLastGesture = ChartGesture.SINGLE_TAP;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartSingleTapped(e);
        }
        // Highlights on every tap, while the library first checks the chart's highlight-per-tap
        // setting.
        performHighlight(mChart.getHighlightByTouchPoint(e.getX(), e.getY()), false);
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        mLastGesture = ChartGesture.DOUBLE_TAP;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartDoubleTapped(e);
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        mLastGesture = ChartGesture.LONG_PRESS;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartLongPressed(e);
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        mLastGesture = ChartGesture.FLING;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartFling(e1, e2, velocityX, velocityY);
        }
        return true;
    }
}
