/*
 * Clips the image to a rounded rectangle with its own radius at each corner, or to an oval,
 * rebuilt from the view bounds in each onDraw. It then optionally strokes a border along the same
 * outline. Radii come from XML, where the shared radius fills any corner without its own value, or
 * from setCornerRadii in dp. The radii array is stored clockwise from the left-top corner, the
 * order Path.addRoundRect expects.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import org.c2h4.afei.beauty.R;

/**
 * Image view with each corner rounded by its own radius (or an oval), and an optional border.
 */
public class SelectableRoundedImageView extends AppCompatImageView {

    /** left-top, right-top, right-bottom, left-bottom, in pixels */
    private final float[] radii = new float[4];
    private boolean oval;
    private float borderWidth;
    private int borderColor = Color.BLACK;
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SelectableRoundedImageView(Context context) {
        this(context, null);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SelectableRoundedImageView, defStyleAttr, 0);
        // This shared radius is the default for each corner, so setting only it rounds all four
        // alike.
        float all = a.getDimension(R.styleable.SelectableRoundedImageView_sriv_corner_radius, 0);
        radii[0] = a.getDimension(R.styleable.SelectableRoundedImageView_sriv_left_top_corner_radius, all);
        radii[1] = a.getDimension(R.styleable.SelectableRoundedImageView_sriv_right_top_corner_radius, all);
        radii[2] = a.getDimension(R.styleable.SelectableRoundedImageView_sriv_right_bottom_corner_radius, all);
        radii[3] = a.getDimension(R.styleable.SelectableRoundedImageView_sriv_left_bottom_corner_radius, all);
        oval = a.getBoolean(R.styleable.SelectableRoundedImageView_sriv_oval, false);
        borderWidth = a.getDimension(R.styleable.SelectableRoundedImageView_sriv_border_width, 0);
        borderColor = a.getColor(R.styleable.SelectableRoundedImageView_sriv_border_color, borderColor);
        a.recycle();
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    /** Radii in dp: left-top, right-top, left-bottom, right-bottom. */
    public void setCornerRadii(float leftTop, float rightTop, float leftBottom, float rightBottom) {
        // The arguments list left-bottom before right-bottom, but right-bottom is stored at index
        // 2 to keep the clockwise order. With density 2, a 4 dp radius becomes 8 px.
        float density = getResources().getDisplayMetrics().density;
        radii[0] = leftTop * density;
        radii[1] = rightTop * density;
        radii[2] = rightBottom * density;
        radii[3] = leftBottom * density;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        if (oval) {
            path.addOval(rect, Path.Direction.CW);
        } else {
            // Each corner takes an x and a y radius, so each value is repeated to make the corners
            // circular.
            path.addRoundRect(rect, new float[]{radii[0], radii[0], radii[1], radii[1],
                    radii[2], radii[2], radii[3], radii[3]}, Path.Direction.CW);
        }
        // Restoring to the saved count drops the clip before the border pass.
        int save = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (borderWidth > 0) {
            // The stroke is centred on the path and clipped to it, so only its inner half shows.
            // Doubling the width makes the visible border exactly borderWidth wide.
            borderPaint.setStrokeWidth(borderWidth * 2);
            borderPaint.setColor(borderColor);
            canvas.save();
            canvas.clipPath(path);
            canvas.drawPath(path, borderPaint);
            canvas.restore();
        }
    }
}
