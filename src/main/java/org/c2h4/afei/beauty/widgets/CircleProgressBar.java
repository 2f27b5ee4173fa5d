/*
 * A static circular progress view that draws a background ring, an arc and a percentage text,
 * coloured according to a label string. setProgressAndLabel stores both values and invalidates.
 * onDraw picks the colours from the label, sweeps the arc and writes the progress followed by a
 * percent sign. onSizeChanged records the size, sets the radius and clears the arc bounds so the
 * next draw rebuilds them.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import org.c2h4.afei.beauty.utils.ColorUtil;
import org.c2h4.afei.beauty.utils.CommonUtils;

public class CircleProgressBar extends View {

    /**
     * 画笔对象
     */
    private Paint bgPaint;
    private Paint progressPaint;
    private Paint textPaint;

    /**
     * The stroke is 2 dp converted to pixels when the view is constructed. halfStroke is derived
     * from it once and later nudges the text baseline downward.
     */
    private float strokeWidth = CommonUtils.dpToPxInt(2.0F);

    private int textSize = 17;

    private float halfStroke = strokeWidth / 2;
    private float radius = 150;

    private int initialValue = 0;
    private int progress = 0;
    private String label;

    /**
     * 最大进度
     */
    private int maxProgress = 100;


    public CircleProgressBar(Context context) {
        super(context);
        initPaints();
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    private void initPaints() {
        bgPaint = new Paint();
        bgPaint.setColor(Color.rgb(234, 240, 243));
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(strokeWidth);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setDither(true);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(CommonUtils.spToPx(textSize));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    private int viewWidth;
    private int viewHeight;
    private RectF arcRect;

    private void initArcRect() {
        // Built on the first draw after each onSizeChanged call, so the arc follows the view's size.
        if (arcRect == null) {
            arcRect = new RectF();
            // Width 200 px and stroke 6 px give radius 97, so the square side is 194 and the
            // bounds run from 3 to 197 in a 200 px high view.
            int tmpRadius = (int) radius * 2;
            int left = (viewWidth - tmpRadius) / 2;
            int top = (viewHeight - tmpRadius) / 2;
            int right = tmpRadius + left;
            int bottom = tmpRadius + top;
            arcRect.set(left, top, right, bottom);
        }
    }

    /**
     * Setting the label also changes the colours, because onDraw derives them from it on every
     * draw.
     */
    public synchronized void setProgressAndLabel(int progress, String label) {
        this.progress = progress;
        this.label = label;

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        initArcRect();

        // A non-empty label is handed to ColorUtil.parseColor, and the result colours both the arc
        // and the text. A null or empty label falls back to the fixed rgb(79, 200, 199).
        if (!TextUtils.isEmpty(label)) {
            progressPaint.setColor(ColorUtil.parseColor(label));
            textPaint.setColor(ColorUtil.parseColor(label));
        } else {
            progressPaint.setColor(Color.rgb(79, 200, 199));
            textPaint.setColor(Color.rgb(79, 200, 199));
        }

        // At 50 of 100 the sweep is 0.5 × 360 = 180 degrees, clockwise from the top at -90.
        float progressAngle = (float) progress / (float) maxProgress * 360f;

        //先画最底部的圆形
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, radius, bgPaint);

        canvas.drawArc(arcRect, -90, progressAngle, false, progressPaint);

        //画百分比
        canvas.drawText(progress + "%", viewWidth / 2, viewHeight / 2 + halfStroke + CommonUtils.spToPx(textSize) / 4, textPaint);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The radius uses only the width, inset by half the stroke on each side, while the centre
        // uses both width and height.
        radius = (getWidth() - strokeWidth) / 2;

        viewWidth = getWidth();
        viewHeight = getHeight();
        arcRect = null;
    }

}
