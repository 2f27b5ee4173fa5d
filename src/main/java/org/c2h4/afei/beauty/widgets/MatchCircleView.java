/*
 * Draws a circular match gauge: a grey ring, a progress arc swept clockwise from twelve o'clock in
 * proportion to a 0..1 fraction, a floored percentage figure at the centre, and a label under a
 * short divider line. setData stores the label, fraction and colour and then requests a redraw.
 * onSizeChanged sets the radius and arc bounds and creates the font-metrics holder, and onDraw
 * uses all three, so it needs a size pass first. Nothing is drawn while the label is empty.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.utils.ColorUtil;
import org.c2h4.afei.beauty.utils.CommonUtils;

public class MatchCircleView extends View {

    /**
     * Text size of the centre percentage figure; the label below uses 12sp.
     */
    int textSize = CommonUtils.dpToPxInt(27);
    private double progress;
    private String label;
    Paint ringPaint;
    Paint progressPaint;
    /**
     * Set in onSizeChanged from the width only.
     */
    int radius;
    RectF arcBounds;
    Paint.FontMetrics fontMetrics;
    int ringColor = ColorUtil.parseColor("#FFEBF0F3");
    /**
     * Fully transparent, so the fill pass under the ring leaves the background visible.
     */
    int backgroundColor = ColorUtil.parseColor("#00ffffff");
    int progressColor;

    public MatchCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initPaints(){
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public MatchCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * The progress is a fraction, for example 0.5 gives a 180 degree arc and "50%".
     */
    public void setData(String label, double progress, String color) {
        this.label = label;
        this.progress = progress;
        progressColor = ColorUtil.parseColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Also prevents drawing before setData has been called, while the progress colour is still
        // unset.
        if (TextUtils.isEmpty(label)) return;

        progressPaint.setColor(progressColor);

        // The origin moves to the view centre, so the circles and arcBounds are laid out around
        // (0, 0).
        canvas.translate(getWidth() / 2, getHeight() / 2);

        ringPaint.setStyle(Paint.Style.FILL);
        ringPaint.setColor(backgroundColor);
        canvas.drawCircle(0, 0, radius, ringPaint);

        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(CommonUtils.dpToPxInt(4));
        ringPaint.setColor(ringColor);
        canvas.drawCircle(0, 0, radius, ringPaint);

        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(CommonUtils.dpToPxInt(4));
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        // For example, 0.25 becomes 90 degrees; a start of -90 is the top, and a positive sweep
        // runs clockwise.
        float progressValue = (float) progress * 360;
        canvas.drawArc(arcBounds, -90, progressValue, false, progressPaint);

        progressPaint.setStyle(Paint.Style.FILL);

        progressPaint.setTextAlign(Paint.Align.CENTER);
        progressPaint.setTextSize(textSize);
        progressPaint.setTypeface(Typeface.createFromAsset(App.getAppInstance().getAssets(), "fonts/Dosis-Medium.ttf"));
        // Math.floor keeps 0.999 at "99%"; the baseline at y = 0 puts the figure just above the
        // centre.
        canvas.drawText(((int) (Math.floor(progress * 100))) + "%", 0, 0, progressPaint);

        progressPaint.setTextSize(CommonUtils.spToPx(12));
        progressPaint.getFontMetrics(fontMetrics);
        // The label baseline sits 6dp below the centre plus the ascent-to-bottom height, which
        // puts the text under the divider drawn at 6dp.
        canvas.drawText(label, 0, CommonUtils.dpToPxInt(6) + Math.abs(fontMetrics.ascent - fontMetrics.bottom), progressPaint);

        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(CommonUtils.dpToPxInt(1));
        progressPaint.setTypeface(null);
        // The divider spans 30/92 of the width on each side of the centre in integer math, for
        // example width 184 gives -60 to 60.
        canvas.drawLine(-30 * getWidth() / 92, CommonUtils.dpToPxInt(6), 30 * getWidth() / 92, CommonUtils.dpToPxInt(6), progressPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The 4dp ring stroke is centred on the radius, so subtracting 2dp per side keeps its
        // outer edge at w/2.
        radius = (w - CommonUtils.dpToPxInt(4)) / 2;
        fontMetrics = new Paint.FontMetrics();
        // Insetting by 2dp puts the arc on the same circle as the ring when the view is square.
        arcBounds = new RectF(
                -getWidth() / 2 + CommonUtils.dpToPxInt(2),
                -getHeight() / 2 + CommonUtils.dpToPxInt(2),
                getWidth() / 2 - CommonUtils.dpToPxInt(2),
                getHeight() / 2 - CommonUtils.dpToPxInt(2)
        );
    }

}
