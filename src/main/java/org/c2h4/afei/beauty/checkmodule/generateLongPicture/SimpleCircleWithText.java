/*
 * Draws a circular progress indicator with a centered label: a full background ring, a progress
 * arc that starts at the top and sweeps clockwise, and one line of text. Attributes are read once
 * in the constructor and set into three paints. onSizeChanged must run before the first onDraw,
 * because it sets viewSize and creates the arc bounds that onDraw reads. setProgress only stores
 * the value and invalidates.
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
import org.c2h4.afei.beauty.utils.CommonUtils;

public class SimpleCircleWithText extends View {
    private Paint progressPaint, backgroundPaint, textPaint;
    private RectF arcBounds;
    private Paint.FontMetrics fontMetrics;
    /**
     * viewSize comes from the width alone, so the view is drawn as a square of that width and the
     * height is never read.
     */
    private int viewSize, progress, maxProgress;
    private int strokeWidth, progressColor, backgroundColor, textSize;
    private String text;

    public SimpleCircleWithText(Context context) {
        this(context, null);
    }

    public SimpleCircleWithText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleCircleWithText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Attributes missing from XML and style fall back to the defaults below: 3dp stroke, black
        // for both colors, 12dp text, max 100 and progress 0. The text has no default and stays
        // null when unset.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SimpleCircleWithText, defStyleAttr, 0);
        strokeWidth = typedArray.getDimensionPixelOffset(R.styleable.SimpleCircleWithText_paintWidth, CommonUtils.dpToPxInt(3.0F));
        progressColor = typedArray.getColor(R.styleable.SimpleCircleWithText_paintColor, ColorUtil.parseColor("#000000"));
        backgroundColor = typedArray.getColor(R.styleable.SimpleCircleWithText_bg_color, ColorUtil.parseColor("#000000"));
        textSize = typedArray.getDimensionPixelSize(R.styleable.SimpleCircleWithText_textSize, CommonUtils.dpToPxInt(12.0F));
        text = typedArray.getString(R.styleable.SimpleCircleWithText_text);
        maxProgress = typedArray.getInteger(R.styleable.SimpleCircleWithText_max, 100);
        progress = typedArray.getInteger(R.styleable.SimpleCircleWithText_circle_progress, 0);
        // The TypedArray is recycled only after every attribute has been read from it.
        typedArray.recycle();
    }

    private void initPaints() {
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(strokeWidth);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint.setStrokeWidth(strokeWidth);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The label uses the progress color rather than a color of its own.
        textPaint.setColor(progressColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        textPaint.setStyle(Paint.Style.FILL);
        // Font metrics are read once, after the text size is set, and every onDraw reuses them to
        // center the baseline.
        fontMetrics = new Paint.FontMetrics();
        textPaint.getFontMetrics(fontMetrics);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int radius = viewSize / 2;
        // The ring radius is inset by strokeWidth, like the arc bounds, so both strokes trace the
        // same circle. For example, viewSize 100 and stroke 6 give radius 44 for both.
        canvas.drawCircle(radius, radius, radius - strokeWidth, backgroundPaint);
        // The multiplication runs before the division to keep integer precision: 25 of 100 gives
        // 9000/100 = 90 degrees, and 1 of 3 gives 120. maxProgress must not be zero.
        int sweepAngle = progress * 360 / maxProgress;
        // A start angle of -90 begins the arc at twelve o'clock, and useCenter false draws only
        // the stroked outline.
        canvas.drawArc(arcBounds, -90, sweepAngle, false, progressPaint);
        // The baseline is the center minus the midpoint of the font's top and bottom. With top
        // -11, bottom 3 and center 50, the baseline is 54, which centers the glyph box vertically.
        canvas.drawText(text, viewSize / 2, viewSize / 2f - (fontMetrics.bottom + fontMetrics.top) / 2, textPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewSize = w;
        // The arc bounds are inset by strokeWidth on every side so the round-capped stroke stays
        // inside the view.
        arcBounds = new RectF(strokeWidth, strokeWidth, viewSize - strokeWidth, viewSize - strokeWidth);
    }

    public void setProgress(int progress) {
        // The value is not clamped. Values above maxProgress give sweeps past 360, and negative
        // values sweep counterclockwise.
        this.progress = progress;
        invalidate();
    }
}
