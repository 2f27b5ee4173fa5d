/*
 * An image view that forces itself into a square and paints a stroked border rectangle beneath the
 * image. The side is the smaller measured dimension, or the measured width when the full-width
 * flag is set. The constructor reads the border colour, border width and flag from the styleable
 * attributes before it builds the stroke paint, because the paint takes its width and colour from
 * those fields. onMeasure stores the side in squareSize, and onDraw then uses it for the border
 * rectangle.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.utils.ColorUtil;
import org.c2h4.afei.beauty.utils.CommonUtils;

public class SquareBorderImageDependOnWidthView extends AppCompatImageView {
    final int defaultBorderColor = ColorUtil.parseColor("#FFE1E1E1");
    final int defaultBorderWidth = CommonUtils.dpToPxInt(1);
    int borderColor;
    int borderWidth;
    Paint borderPaint;
    boolean fullWidth;
    int squareSize;

    public SquareBorderImageDependOnWidthView(Context context) {
        this(context, null);
    }

    public SquareBorderImageDependOnWidthView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareBorderImageDependOnWidthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(borderColor);
    }

    /**
     * Reads the styleable entries by index: 0 is the colour, 1 is a pixel size for the width, and
     * 2 is the flag. Missing entries fall back to the 1dp default width, the default colour, and
     * false.
     */
    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray t = context.obtainStyledAttributes(attrs,
                R.styleable.AbsRoundImageView, defStyleAttr, 0);
        borderColor = t.getColor(0, defaultBorderColor);
        borderWidth = t.getDimensionPixelSize(1, defaultBorderWidth);
        fullWidth = t.getBoolean(2, false);

        t.recycle();
    }

    /**
     * The border is drawn before super.onDraw, so the image is painted over it.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, squareSize, squareSize, borderPaint);
        super.onDraw(canvas);
    }

    /**
     * For example, a measured size of 300x200 becomes 200x200, or 300x300 when fullWidth is set.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        squareSize = (getMeasuredWidth() > getMeasuredHeight()) ? getMeasuredHeight() : getMeasuredWidth();
        if (fullWidth) {
            squareSize = getMeasuredWidth();
        }
        setMeasuredDimension(squareSize, squareSize);
    }
}
