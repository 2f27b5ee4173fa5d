/*
 * Draws a countdown ring behind centred text: a translucent disc, then a clockwise stroke from 12
 * o'clock whose sweep follows the progress value, then the text on top. A caller drives progress
 * through setCircProgress, which stores the value, asks for a redraw and tells the listener once
 * the value is zero or below. setOnlyText turns the disc and arc off and leaves the text as it is.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "skip" button of the splash ad: the text inside a ring that empties as the countdown runs.
 * The progress (0 to 100) is set by an animator through setCircProgress; the listener hears when it
 * reaches 0. With only-text set, the ring is not drawn.
 */
public class CountDownProgressView extends AppCompatTextView {

    public interface ProgressListener {
        void onProgressFinished();
    }

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    /**
     * Percent of the ring shown. It starts at 100, a full 360-degree ring, so the ring is complete
     * before the first update arrives.
     */
    private int progress = 100;
    private boolean onlyText;
    private ProgressListener listener;

    public CountDownProgressView(Context context) {
        this(context, null);
    }

    public CountDownProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A 2 dp stroke converted to pixels; on a density-3 screen this is 6 px.
        float stroke = 2 * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.FILL);
        ringPaint.setColor(0x66000000);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setColor(0xFF64C8C8);
        setGravity(Gravity.CENTER);
        setTextColor(0xFFFFFFFF);
        // The default label is set only when the layout supplied no text, so text given in XML is
        // kept.
        if (getText().length() == 0) {
            setText("跳过");
        }
    }

    public void setCircProgress(int progress) {
        this.progress = progress;
        invalidate();
        // Every call at or below 0 notifies the listener, so repeated calls with 0 notify it
        // repeatedly.
        if (progress <= 0 && listener != null) {
            listener.onProgressFinished();
        }
    }

    public void setProgressListener(ProgressListener listener) {
        this.listener = listener;
    }

    public void setOnlyText(boolean onlyText) {
        this.onlyText = onlyText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!onlyText) {
            // Insetting by half the stroke keeps the arc inside the view. A 6 px stroke on a 100
            // px view draws on the square from 3 to 97.
            float inset = progressPaint.getStrokeWidth() / 2;
            bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
            canvas.drawOval(bounds, ringPaint);
            // The arc starts at -90 degrees (12 o'clock) and sweeps clockwise; progress 75 sweeps
            // 270 degrees.
            canvas.drawArc(bounds, -90, 360f * progress / 100, false, progressPaint);
        }
        // The text is drawn last so it sits over the disc and the arc.
        super.onDraw(canvas);
    }
}
