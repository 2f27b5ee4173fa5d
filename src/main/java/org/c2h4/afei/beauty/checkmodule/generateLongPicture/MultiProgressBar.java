/*
 * Draws a pill-shaped horizontal bar whose fill changes color in bands. Up to 30% of max it uses
 * firstPaint, from 30% to 70% it adds secondPaint, and above 70% it adds alertPaint. onSizeChanged
 * stores the full rect, the width and a corner radius of half the height, and onDraw needs all
 * three. onDraw paints the track, then the bands for the current fraction. Progress and max start
 * from the XML attributes, with defaults 0 and 100.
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

public class MultiProgressBar extends View {
    private Paint trackPaint;
    private Paint firstPaint;
    private Paint secondPaint;
    private Paint alertPaint;
    private int progress;
    private int max;
    private RectF rect;
    private int width;
    private RectF progressRect;
    private int radius;

    public MultiProgressBar(Context context) {
        this(context, null);
    }

    public MultiProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
        initPaints();

    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MultiProgressBar, defStyleAttr, 0);
        progress = array.getInteger(R.styleable.MultiProgressBar_bar_progress, 0);
        max = array.getInteger(R.styleable.MultiProgressBar_bar_max, 100);
        array.recycle();
    }

    private void initPaints() {
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setColor(ColorUtil.parseColor("#FFF5F5F5"));
        trackPaint.setStyle(Paint.Style.FILL);

        firstPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        firstPaint.setColor(ColorUtil.parseColor("#FF64C8C8"));
        firstPaint.setStyle(Paint.Style.FILL);

        secondPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        secondPaint.setColor(ColorUtil.parseColor("#FF32A0A0"));
        secondPaint.setStyle(Paint.Style.FILL);

        alertPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        alertPaint.setColor(ColorUtil.parseColor("#FFFF6E6E"));
        alertPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawRoundRect(rect, radius, radius, trackPaint);

        // Fraction of max; for example, 45 of 100 gives 0.45, which selects the middle branch.
        float progressPercent = progress / (float) max;

        if (progressPercent <= 0.3f) {
            progressRect.set(0, 0, (float) progress * width / max, getHeight());
            // When the fill is narrower than the bar is tall, a rounded rect cannot fit its
            // half-height corners. A circle as wide as the fill is drawn instead. With width 300,
            // max 100 and progress 5, the fill is 15 wide, so the circle has radius 7.5.
            if ((float) progress * width / max < getHeight()) {
                // 宽度小于高度时画圆
                canvas.drawCircle((float) progress * width / max / 2f, getHeight() / 2, (float) progress * width / max / 2f, firstPaint);
            } else {
                //圆角
                canvas.drawRoundRect(progressRect, radius, radius, firstPaint);
            }
        } else if (progressPercent <= 0.7f) {
            //第一级到达30%
            // 左边得圆角
            progressRect.set(0, 0, 0.3f * width, getHeight());
            // The first band keeps rounded corners on the left. The plain rect drawn next over its
            // last radius pixels squares off its right end so it meets the second band.
            canvas.drawRoundRect(progressRect, radius, radius, firstPaint);
            // 尾部的直角
            canvas.drawRect(progressRect.right - radius, 0, progressRect.right, getHeight(), firstPaint);

            // 右端圆角, 左端直角
            progressRect.set(0.3f * width, 0, progressPercent * width, getHeight());
            // The second band is rounded on the right. The following rect covers its first radius
            // pixels to square the left end.
            canvas.drawRoundRect(progressRect, radius, radius, secondPaint);
            canvas.drawRect(progressRect.left, 0, progressRect.left + radius, getHeight(), secondPaint);

        } else {
            //第一级到达70%
            // 左边得圆角
            progressRect.set(0, 0, 0.3f * width, getHeight());
            canvas.drawRoundRect(progressRect, radius, radius, firstPaint);
            // 尾部的直角
            canvas.drawRect(progressRect.right - radius, 0, progressRect.right, getHeight(), firstPaint);

            // 第二级涂色
            progressRect.set(0.3f * width, 0, 0.7f * width, getHeight());
            // Here the middle band is bounded on both sides, so a plain rect without rounding
            // fills it.
            canvas.drawRect(progressRect, secondPaint);
            progressRect.set(0.7f * width, 0, progressPercent * width, getHeight());
            // 右端圆角, 左端直角
            canvas.drawRoundRect(progressRect, radius, radius, alertPaint);
            canvas.drawRect(progressRect.left, 0, progressRect.left + radius, getHeight(), alertPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // rect and progressRect are first created here, so onDraw depends on a layout pass having
        // run.
        rect = new RectF(0, 0, w, h);
        width = w;
        progressRect = new RectF();
        // Half the height makes the rounded ends full semicircles.
        radius = h / 2;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }


}
