/*
 * Draws a circular progress ring: a full-circle track, then an arc sweeping clockwise from the top
 * by progressValue/maxValue of 360 degrees, and a centered label chosen by which band the value
 * falls in. Each constructor reads styled attributes into fields first and then builds the paints
 * from those fields, so that order is required. Size-dependent values are set in onSizeChanged,
 * and the arc's bounding rect is rebuilt lazily on the next draw.
 */
package org.c2h4.afei.beauty.widgets;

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

public class SectionProgress extends View {

    private static final float DEFAULT_TEXT_SIZE = CommonUtils.dpToPxInt(14);
    private static final float DEFAULT_STROKE_WIDTH = CommonUtils.dpToPxInt(2);
    private static final int DEFAULT_TRACK_COLOR = ColorUtil.parseColor("#19ae698c");
    private static final int DEFAULT_PROGRESS_COLOR = ColorUtil.parseColor("#ae698c");
    private Paint trackPaint;
    private Paint progressPaint;
    private Paint tickPaint;
    private Paint textPaint;
    private float progressValue = 0;
    private int viewWidth;
    private int viewHeight;
    /**
     * Computed from the width alone, so a view taller than it is wide leaves empty space above and
     * below; the stroke straddles this circle.
     */
    private float radius;
    private int maxValue = 100;
    private RectF arcRect;
    /**
     * labels[1] is drawn in the center; labels[0] is set with the value and a unit suffix but is
     * not drawn here.
     */
    private String[] labels = new String[2];
    private float strokeWidth;
    private int trackColor;
    private int progressColor;
    private int textColor;
    private int tickColor;
    private float textSize;

    public SectionProgress(Context context) {
        super(context);
        readAttributes(context, null);
        initPaints();
    }


    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.SectionProgress);
        try {
            maxValue = arr.getInteger(1, 100);

            strokeWidth = arr.getDimension(7, DEFAULT_STROKE_WIDTH);
            // Runs before initPaints; it only sets labels and invalidates, so no paint is needed
            // yet.
            setProgressValue(arr.getFloat(5, 0));
            trackColor = arr.getColor(0, DEFAULT_TRACK_COLOR);

            progressColor = arr.getColor(3, DEFAULT_PROGRESS_COLOR);

            // Defaults to progressColor, which is why progressColor is read first.
            textColor = arr.getColor(4, progressColor);
            tickColor = arr.getColor(2, DEFAULT_PROGRESS_COLOR);
            textSize = arr.getDimension(6, DEFAULT_TEXT_SIZE);

        } finally {
            arr.recycle();
        }
    }

    private void initPaints() {
        trackPaint = new Paint();
        trackPaint.setColor(trackColor);
        trackPaint.setAntiAlias(true);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);

        progressPaint = new Paint();
        progressPaint.setColor(progressColor);
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        tickPaint = new Paint();
        tickPaint.setColor(tickColor);
        tickPaint.setAntiAlias(true);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(CommonUtils.dpToPxInt(1));
        tickPaint.setStrokeCap(Paint.Cap.SQUARE);

        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);
        // Text size is applied in onDraw, not here.
        textPaint.setTextAlign(Paint.Align.CENTER);
    }


    private void initArcRect() {
        if (arcRect == null) {
            arcRect = new RectF();
            // radius is truncated before doubling, e.g. width 100 and stroke 6 give radius 47, r
            // 94, left 3. The rect is rebuilt on the first draw after each size change.
            int r = (int) radius * 2;
            // Centers a square of side r in the view; if the view is taller than it is wide, top
            // is positive.
            int left = (viewWidth - r) / 2;
            int top = (viewHeight - r) / 2;
            arcRect.set(left, top, left + r, top + r);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        initArcRect();

        // The center uses integer division, so an odd width of 101 gives x 50.
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, radius, trackPaint);
        // Progress 25 with maxValue 100 sweeps 90 degrees; -90 starts at 12 o'clock and a positive
        // sweep goes clockwise.
        float angle = progressValue * 360 / maxValue;
        canvas.drawArc(arcRect, -90, angle, false, progressPaint);
        textPaint.setTextSize(textSize);
        // The baseline is pushed below center by a quarter of the text size plus half the stroke,
        // e.g. center 50, textSize 28 and stroke 4 give y 59.
        canvas.drawText(labels[1], viewWidth / 2, viewHeight / 2 + textSize / 4 + strokeWidth / 2, textPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Leaves half the stroke inside the view on each side: width 100 and stroke 6 give radius
        // 47, outer edge 50.
        radius = (getWidth() - strokeWidth) / 2;
        viewWidth = getWidth();
        viewHeight = getHeight();
        // Clearing the rect makes initArcRect rebuild it for the new size.
        arcRect = null;

    }

    public SectionProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initPaints();

    }

    public SectionProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initPaints();

    }

    public synchronized void setProgressValue(float value) {
        // Bands are 0 or below, up to 3, up to 7, and above 7; value 5 takes the third branch.
        // Float concatenation gives labels[0] such as 5.0 followed by the suffix.
        this.progressValue = value;
        if (value <= 0) {
            labels[1] = "无";
            labels[0] = "0级";
        } else if (value <= 3) {
            labels[1] = "轻度";
            labels[0] = value + "级";
        } else if (value <= 7) {
            labels[1] = "中度";
            labels[0] = value + "级";
        } else {
            labels[1] = "重度";
            labels[0] = value + "级";
        }

        // Redraws with the new sweep and label.
        invalidate();
    }
}
