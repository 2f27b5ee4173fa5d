/*
 * Draws a rounded background bar with a rounded fill on top whose width is progress/max of the
 * view width. Colors, corner radius and max come from XML attributes. onSizeChanged records the
 * size and creates the one RectF shared by both shapes. setProgress stores the new value and
 * redraws.
 */
package org.c2h4.afei.beauty.checkmodule.generateLongPicture;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.utils.ColorUtil;

public class SecondLevelProgress extends View {
    Paint progressPaint;
    Paint backgroundPaint;
    RectF rect;

    int width;
    int height;
    int progress;
    int max;
    int progressColor;
    int backgroundColor;
    int radius;

    public SecondLevelProgress(Context context) {
        this(context, null);
    }

    public SecondLevelProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SecondLevelProgress(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        initAttributes(context, attrs, defStyleAttr);

        initPaints();

    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SecondLevelProgress, defStyleAttr, 0);
        // Both colors share the same default, so unless the attributes are set, the fill and the
        // background are the same color.
        progressColor = array.getColor(R.styleable.SecondLevelProgress_slp_content_color, ColorUtil.parseColor("#000000"));
        backgroundColor = array.getColor(R.styleable.SecondLevelProgress_slp_bg_color, ColorUtil.parseColor("#000000"));
        radius = array.getDimensionPixelOffset(R.styleable.SecondLevelProgress_slp_corner, 0);
        max = array.getInteger(R.styleable.SecondLevelProgress_slp_max, 100);
        array.recycle();

    }

    private void initPaints() {
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setColor(progressColor);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(backgroundColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // One RectF serves both shapes, so the background bounds are set again every frame before
        // the fill overwrites them.
        rect.set(0, 0, width, height);
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint);

        // Multiplying before dividing keeps integer precision: progress 33, width 250 and max 100
        // give 8250/100 = 82 px.
        rect.set(0, 0, progress * width / max, height);
        canvas.drawRoundRect(rect, radius, radius, progressPaint);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        // rect is first created here; onDraw uses it without a null check.
        rect = new RectF(0, 0, width, height);
    }

    public void setProgress(int p) {
        progress = p;
        invalidate();
    }
}
