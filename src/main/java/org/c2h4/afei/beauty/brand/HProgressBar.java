/*
 * Custom view that paints a horizontal progress bar as two rounded rectangles sharing one Paint.
 * The first is a full-size background; on top of it, a fill starts at the left edge with a width
 * of progress times the view width. onSizeChanged sizes the background rect that onDraw relies on.
 * setProgress invalidates the view to trigger a redraw.
 */
package org.c2h4.afei.beauty.brand;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import org.c2h4.afei.beauty.R;

public class HProgressBar extends View {

    private float cornerRadius;
    private Paint paint;
    private RectF backgroundRect;
    private RectF progressRect;
    private double progress;
    private int backgroundColor;
    private int progressColor;

    public HProgressBar(Context context) {
        this(context, null);
    }

    public HProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initAttributes(Context context, AttributeSet set, int defStyleAttr) {

        TypedArray a = context.obtainStyledAttributes(set, R.styleable.HProgressBar, defStyleAttr, 0);

        // Styleable entries are read by raw index: 0 is the background color (default opaque
        // white), 2 the fill color (default opaque yellow) and 1 the corner radius (default 0).
        backgroundColor = a.getColor(0, 0xFFFFFFFF);
        progressColor = a.getColor(2, 0xFFFFFF00);
        cornerRadius = a.getDimension(1, 0);
        a.recycle();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
    }

    public HProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setColor(backgroundColor);
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, paint);

        paint.setColor(progressColor);
        // Progress is a fraction with no clamping: 0.4 on a 200 px wide view fills 80 px, and
        // values above 1 reach past the right edge.
        progressRect = new RectF(0F, 0F, (float) (backgroundRect.right * progress), backgroundRect.bottom);
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        backgroundRect = new RectF(0, 0, w, h);
    }

    public void setProgress(double progress) {
        this.progress = progress;
        invalidate();
    }
}
