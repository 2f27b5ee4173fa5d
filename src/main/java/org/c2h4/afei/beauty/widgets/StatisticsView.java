/*
 * A line chart of clamped values, drawn as a polyline with ringed dots and a dashed horizontal
 * reference line. setData stores the values and the clamped reference value. onSizeChanged derives
 * the width and chart height and then calls computePoints, which turns each value into a point and
 * a path segment. onDraw shifts the origin to the vertical middle of the chart and draws the
 * reference line, the path and the dots. Points are built only when the size changes, so setData
 * has to be called before the view is first sized.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.utils.ColorUtil;
import org.c2h4.afei.beauty.utils.CommonUtils;

public class StatisticsView extends View {
    private static final int dotRadius = CommonUtils.dpToPxInt(5.0f);
    private static final int dotInnerRadius = CommonUtils.dpToPxInt(2.0f);
    private List<PointF> points;
    private Paint linePaint;
    private Paint dotPaint;
    private Paint dotCenterPaint;
    private Paint referencePaint;
    private Path path;
    private float viewWidth;
    private float chartHeight;
    private List<Float> values;
    private float referenceValue;

    public StatisticsView(Context context) {
        this(context, null);
    }

    public StatisticsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatisticsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * Reuses the point list and resets the path, so each resize replaces the old points. It reads
     * values, so values must be non-null here.
     */
    private void computePoints() {
        if (points != null) {
            points.clear();
        } else {
            points = new ArrayList<>();
        }
        path.reset();
        for (int i = 0; i < values.size(); i++) {
            // values are clamped to [-4, 4]
            float realValue = values.get(i) > 4 ? 4 : values.get(i) < -4 ? -4 : values.get(i);
            // x is placed at the centre of one of six equal slices: with three values the x
            // positions are w/6, w/2 and 5w/6. y is negative upward, so with chartHeight 180 a
            // value of 2 gives y = -45 and a clamped 4 gives y = -90, the top of the chart.
            PointF point = new PointF((i * 2 + 1) * viewWidth / 6, -realValue * (chartHeight / 8));
            points.add(point);
            if (i == 0) {
                path.moveTo(point.x, point.y);
            } else {
                path.lineTo(point.x, point.y);
            }
        }
    }

    private void drawDots(Canvas canvas) {
        for (PointF point : points) {
            canvas.drawCircle(point.x, point.y, dotRadius, dotPaint);
            canvas.drawCircle(point.x, point.y, dotInnerRadius, dotCenterPaint);
        }
    }

    private void drawLinePath(Canvas canvas) {
        canvas.drawPath(path, linePaint);
    }

    private void initPaints() {
        linePaint = new Paint();
        linePaint.setColor(App.getAppInstance().getResources().getColor(R.color.dynamic_check_text));
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(CommonUtils.dpToPxInt(3));
        linePaint.setStyle(Paint.Style.STROKE);
        dotPaint = new Paint();
        dotPaint.setColor(App.getAppInstance().getResources().getColor(R.color.dynamic_check_text));
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);

        dotCenterPaint = new Paint();
        dotCenterPaint.setAntiAlias(true);
        dotCenterPaint.setColor(ColorUtil.parseColor("#ffffff"));
        dotCenterPaint.setStyle(Paint.Style.FILL);

        referencePaint = new Paint();
        referencePaint.setAntiAlias(true);
        referencePaint.setStrokeWidth(CommonUtils.dpToPxInt(2));
        referencePaint.setColor(App.getAppInstance().getResources().getColor(R.color.color_646464));
        DashPathEffect mDottedEffect = new DashPathEffect(new float[]{CommonUtils.dpToPxInt(2), CommonUtils.dpToPxInt(3)}, 0);
        referencePaint.setPathEffect(mDottedEffect);

        path = new Path();
    }

    /**
     * Only stores the data. It does not recompute points, which happens in onSizeChanged.
     */
    public void setData(List<Float> values, float referenceValue) {
        this.values = values;
        if (referenceValue > 4) {
            this.referenceValue = 4;
        } else if (referenceValue < -4) {
            this.referenceValue = -4;
        } else {
            this.referenceValue = referenceValue;
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // After the shift, y = 0 is the chart's middle and +/-chartHeight/2 reach the chart edges,
        // which leaves dotRadius of room above and below for the dots.
        canvas.translate(0, chartHeight / 2 + dotRadius);
        // The reference line spans from 12dp left of the first point to 12dp right of the third,
        // so at least three points must exist before drawing.
        canvas.drawLine(points.get(0).x - CommonUtils.dpToPxInt(12),
                -referenceValue * (chartHeight / 8),
                points.get(2).x + CommonUtils.dpToPxInt(12),
                -referenceValue * (chartHeight / 8),
                referencePaint);
        drawLinePath(canvas);
        drawDots(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        // Reserves one dot radius at the top and one at the bottom so dots at the extremes stay
        // inside the view.
        chartHeight = h - dotRadius * 2;
        computePoints();
    }
}
