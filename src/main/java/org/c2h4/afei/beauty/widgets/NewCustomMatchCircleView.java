package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import org.c2h4.afei.beauty.utils.ColorUtil;

/**
 * The match ring of a recommended product: a light track circle and, from 12 o'clock clockwise,
 * an arc for the match fraction in the item's colour. The percentage text is a separate view.
 */
public class NewCustomMatchCircleView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private double progress;

    public NewCustomMatchCircleView(Context context) {
        this(context, null);
    }

    public NewCustomMatchCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 3 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(0xFFEBF0F3);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * progress is a fraction from 0 to 1; color is "#AARRGGBB" text.
     */
    public void setProgress(double progress, String color) {
        this.progress = Math.max(0, Math.min(1, progress));
        progressPaint.setColor(ColorUtil.parseColor(color));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = trackPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + inset;
        float top = (getHeight() - size) / 2 + inset;
        arcBounds.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        canvas.drawOval(arcBounds, trackPaint);
        canvas.drawArc(arcBounds, -90, (float) (progress * 360), false, progressPaint);
    }
}
