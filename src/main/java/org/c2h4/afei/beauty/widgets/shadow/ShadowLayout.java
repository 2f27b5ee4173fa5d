/*
 * Draws a drop shadow behind a RelativeLayout's children using a transparent paint with a shadow
 * layer, so only the blurred shadow shows. The constructor reads the attributes once. Each
 * onMeasure then recomputes shadowBounds and the padding from the radius, the enabled sides and
 * the offsets, and onDraw rebuilds the paint and draws a rounded rectangle or a circle into those
 * bounds. The setters change a field and request both a layout and a redraw, since the bounds
 * change only in onMeasure. A GradientDrawable background, created on first use, supplies the fill
 * and outline colours.
 */
package org.c2h4.afei.beauty.widgets.shadow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import org.c2h4.afei.beauty.R;

public class ShadowLayout extends RelativeLayout {

    private Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF shadowBounds = new RectF();

    private int shadowColor = 0;
    private float shadowRadius = 0;
    private float cornerRadius = 0;
    private float shadowDx = 0;
    private float shadowDy = 0;

    private int shadowSides = ALL;
    private int shadowShape = RECTANGLE;

    /**
     * Shape codes are compared for equality in onDraw; any other value draws nothing.
     */
    private final static int RECTANGLE = 1;
    private final static int OVAL = 1 << 4;

    /**
     * One bit per nibble, tested with masks in onMeasure; ALL turns on every side.
     */
    private final static int LEFT = 1;
    private final static int TOP = 1 << 4;
    private final static int RIGHT = 1 << 8;
    private final static int BOTTOM = 1 << 12;
    private final static int ALL = LEFT | TOP | RIGHT | BOTTOM;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
    }
    private float dpToPx(float dp) {
        return (float) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    private void readAttributes(AttributeSet attrs) {

        // Software rendering lets the shadow layer apply to shapes, and setWillNotDraw(false)
        // makes this ViewGroup call onDraw.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ShadowLayout);
        if (a != null) {
            // 阴影颜色
            shadowColor = a.getColor(R.styleable.ShadowLayout_android_shadowColor, getContext().getResources().getColor(android.R.color.black));
            // 阴影尺寸
            shadowRadius = a.getDimension(R.styleable.ShadowLayout_android_shadowRadius, dpToPx(0f));

            shadowDx = a.getDimension(R.styleable.ShadowLayout_android_shadowDx, dpToPx(0f));
            shadowDy = a.getDimension(R.styleable.ShadowLayout_android_shadowDy, dpToPx(0f));

            shadowSides = a.getInt(R.styleable.ShadowLayout_shadowSides, ALL);

            shadowShape = a.getInt(R.styleable.ShadowLayout_shadowShape, RECTANGLE);

            cornerRadius = a.getDimension(R.styleable.ShadowLayout_ShadowLayoutCornerRadius, 0);
            a.recycle();
        }

        updateShadowPaint();
    }

    private void updateShadowPaint() {
        // The reset drops any earlier paint state, and the transparent colour then hides the shape
        // itself so only its shadow layer shows.
        shadowPaint.reset();
        shadowPaint.setAntiAlias(true);
        shadowPaint.setColor(Color.TRANSPARENT);
        shadowPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        updateShadowPaint();

        if (shadowShape == RECTANGLE) {
            canvas.drawRoundRect(shadowBounds, cornerRadius, cornerRadius, shadowPaint);
        } else if (shadowShape == OVAL) {
            // OVAL draws a circle whose diameter is the smaller side of the bounds, centred in
            // them.
            canvas.drawCircle(shadowBounds.centerX(), shadowBounds.centerY(), Math.min(shadowBounds.width(), shadowBounds.height()) / 2, shadowPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured before the padding below is set, so a changed padding takes effect
        // only in later layout passes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float shadowStartX = 0;
        float shadowStartY = 0;
        float offset = shadowRadius;
        float shadowWidth = getMeasuredWidth();
        float shadowHeight = getMeasuredHeight();

        int paddingLeft = 0;
        int paddingTop = 0;
        int paddingRight = 0;
        int paddingBottom = 0;

        // With radius 8, dx 0, dy 4, all sides on and a 100x60 measurement, the bounds become
        // (8,8,92,48) and the padding is left 8, top 8, right 8, bottom 12.
        if ((shadowSides & LEFT) == LEFT) {
            shadowStartX = offset;
            paddingLeft = (int) (offset);
        }

        if ((shadowSides & TOP) == TOP) {
            shadowStartY = offset;
            paddingTop = (int) offset;
        }

        if ((shadowSides & RIGHT) == RIGHT) {
            shadowWidth = getMeasuredWidth() - offset;
            paddingRight = (int) offset;
        }

        if ((shadowSides & BOTTOM) == BOTTOM) {
            shadowHeight = getMeasuredHeight() - offset;
            paddingBottom = (int) offset;
        }

        // Positive offsets shrink the bounds and add padding on the bottom and right; negative
        // offsets grow the bounds and reduce that padding.
        if (shadowDy != 0) {
            shadowHeight -= shadowDy;
            paddingBottom += (int) shadowDy;
        }

        if (shadowDx != 0) {
            shadowWidth -= shadowDx;
            paddingRight += (int) shadowDx;
        }

        shadowBounds.left = shadowStartX;
        shadowBounds.top = shadowStartY;
        shadowBounds.right = shadowWidth;
        shadowBounds.bottom = shadowHeight;

        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    /**
     * The new colour takes effect when onDraw rebuilds the paint.
     */
    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        requestLayout();
        postInvalidate();
    }

    /**
     * The bubble behind the children: a rounded background with the layout's corner radius.
     */
    private GradientDrawable bubble() {
        // An existing GradientDrawable background is reused and any other background is replaced;
        // the corner radius is applied only when the drawable is created here.
        if (!(getBackground() instanceof GradientDrawable)) {
            GradientDrawable bubble = new GradientDrawable();
            bubble.setCornerRadius(cornerRadius);
            setBackground(bubble);
        }
        return (GradientDrawable) getBackground();
    }

    public void setBubbleColor(int color) {
        bubble().setColor(color);
    }

    /**
     * A 1dp outline in the given colour; 0 removes it.
     */
    public void setStrokeColor(int color) {
        // The 1dp width comes from dpToPx and is cast to int, so at density 2 it gives 2.5, which
        // becomes 2 pixels.
        bubble().setStroke(color == 0 ? 0 : (int) dpToPx(1f), color);
    }

    public void setShadowRadius(float shadowRadius) {
        // The radius feeds both the padding in onMeasure and the blur in onDraw, so both a layout
        // and a redraw are requested.
        this.shadowRadius = shadowRadius;
        requestLayout();
        postInvalidate();
    }

}
