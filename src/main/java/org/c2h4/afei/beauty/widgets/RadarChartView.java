/*
 * Draws a radar chart centred in the view. setData copies the map into parallel title and value
 * lists. onDraw turns each index into an axis angle, starting at 12 o'clock and going clockwise.
 * Drawing goes in layers: the optional ring grid and spokes, then the filled and outlined value
 * polygon, then the optional dots and a label beyond each axis end. Appearance comes from XML
 * attributes read once in the constructor, each with a default.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.c2h4.afei.beauty.R;

/**
 * Radar chart: one axis per entry of setData, in the map's iteration order, values from 0 to
 * axisMax, with a polygon grid of axisNumb rings and each axis labelled with its key.
 */
public class RadarChartView extends View {

    /**
     * A value equal to this reaches the outer ring; larger values are clamped to it.
     */
    private final float axisMax;
    private final int axisNumb;
    private final boolean dotVisible;
    private final boolean griddingVisible;
    private final float dotRadius;
    private final float textSpacing;
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> titles = new ArrayList<>();
    private final List<Float> values = new ArrayList<>();
    private final Path path = new Path();

    public RadarChartView(Context context) {
        this(context, null);
    }

    public RadarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RadarChartView);
        axisMax = a.getFloat(R.styleable.RadarChartView_axisMax, 100f);
        axisNumb = a.getInt(R.styleable.RadarChartView_axisNumb, 4);
        dotVisible = a.getBoolean(R.styleable.RadarChartView_dotVisiable, true);
        griddingVisible = a.getBoolean(R.styleable.RadarChartView_griddingVisiable, true);
        dotRadius = a.getDimension(R.styleable.RadarChartView_dotRadius, 2 * density);
        textSpacing = a.getDimension(R.styleable.RadarChartView_textSpacing, 12 * density);
        gridPaint.setColor(a.getColor(R.styleable.RadarChartView_griddingColor, 0xFFE1E1E1));
        areaPaint.setColor(a.getColor(R.styleable.RadarChartView_dataAreaColor, 0x6664C8C8));
        strokePaint.setColor(a.getColor(R.styleable.RadarChartView_valueStrokeColor, 0xFF64C8C8));
        dotPaint.setColor(a.getColor(R.styleable.RadarChartView_dotColor, 0xFF64C8C8));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(a.getDimension(R.styleable.RadarChartView_textSzie, 12 * density));
        a.recycle();
        gridPaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(Map<String, Float> data) {
        titles.clear();
        values.clear();
        // A null map clears the chart, and a null value counts as 0. Axes follow the map's
        // iteration order, so a LinkedHashMap keeps insertion order.
        if (data != null) {
            for (Map.Entry<String, Float> entry : data.entrySet()) {
                titles.add(entry.getKey());
                values.add(entry.getValue() == null ? 0f : entry.getValue());
            }
        }
        invalidate();
    }

    /**
     * Gives point i of count at distance r, at angle 2πi/count from 12 o'clock. It runs clockwise
     * because screen y grows downward; with 4 axes, i = 1 lands at (cx + r, cy).
     */
    private float x(float cx, float r, int i, int count) {
        return (float) (cx + r * Math.sin(2 * Math.PI * i / count));
    }

    private float y(float cy, float r, int i, int count) {
        return (float) (cy - r * Math.cos(2 * Math.PI * i / count));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = titles.size();
        // A polygon needs at least three corners, so fewer entries draw nothing.
        if (count < 3) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Room is left outside the outer ring for the labels. In a 300x400 view with 36 px spacing
        // and 36 px text, the radius is 150 − 72 = 78.
        float radius = Math.min(cx, cy) - textSpacing - textPaint.getTextSize();
        if (griddingVisible) {
            for (int ring = 1; ring <= axisNumb; ring++) {
                // Rings sit at even fractions of the radius; with axisNumb 4 and radius 100 they
                // fall at 25, 50, 75 and 100.
                float r = radius * ring / axisNumb;
                path.reset();
                for (int i = 0; i < count; i++) {
                    if (i == 0) path.moveTo(x(cx, r, i, count), y(cy, r, i, count));
                    else path.lineTo(x(cx, r, i, count), y(cy, r, i, count));
                }
                path.close();
                canvas.drawPath(path, gridPaint);
            }
            for (int i = 0; i < count; i++) {
                canvas.drawLine(cx, cy, x(cx, radius, i, count), y(cy, radius, i, count), gridPaint);
            }
        }
        path.reset();
        for (int i = 0; i < count; i++) {
            // Values are clamped to [0, axisMax] before scaling. With axisMax 100 and radius 100,
            // a value of 150 lands on the outer ring and 40 lands 40 px out.
            float r = radius * Math.max(0f, Math.min(values.get(i), axisMax)) / axisMax;
            if (i == 0) path.moveTo(x(cx, r, i, count), y(cy, r, i, count));
            else path.lineTo(x(cx, r, i, count), y(cy, r, i, count));
        }
        path.close();
        // The fill style is set here; the same path is then stroked for the outline.
        areaPaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, areaPaint);
        canvas.drawPath(path, strokePaint);
        for (int i = 0; i < count; i++) {
            // The clamped radius is computed again so each dot sits exactly on a polygon corner.
            float r = radius * Math.max(0f, Math.min(values.get(i), axisMax)) / axisMax;
            if (dotVisible) {
                canvas.drawCircle(x(cx, r, i, count), y(cy, r, i, count), dotRadius, dotPaint);
            }
            // Labels sit textSpacing beyond the outer ring. Adding a third of the text size to y
            // lowers the baseline so the text roughly centres on that point.
            float lr = radius + textSpacing;
            canvas.drawText(titles.get(i), x(cx, lr, i, count),
                    y(cy, lr, i, count) + textPaint.getTextSize() / 3, textPaint);
        }
    }
}
