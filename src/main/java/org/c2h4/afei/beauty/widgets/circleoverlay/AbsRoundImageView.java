/*
 * Base class for image views that are clipped to a shape and outlined. initAttrs reads the border
 * from XML, but this constructor does not call it; until it runs, borderWidth stays 0 and no
 * border is drawn. onSizeChanged has subclasses rebuild both paths for the new size. onDraw then
 * clips the image to one path and strokes the other.
 */
package org.c2h4.afei.beauty.widgets.circleoverlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import org.c2h4.afei.beauty.R;

/**
 * Image view drawn inside clipPath, with borderPath stroked over it. Subclasses build both paths
 * for the current size; pathInset is half the border width, so a stroke on an inset path stays
 * inside the view.
 */
public abstract class AbsRoundImageView extends AppCompatImageView {

    protected final Path clipPath = new Path();
    protected final Path borderPath = new Path();
    protected final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float borderWidth;
    protected int borderColor = Color.WHITE;
    protected float pathInset;

    public AbsRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Reads round_borderColor and round_borderWidth. */
    protected void initAttrs(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AbsRoundImageView);
        borderColor = a.getColor(R.styleable.AbsRoundImageView_round_borderColor, borderColor);
        borderWidth = a.getDimension(R.styleable.AbsRoundImageView_round_borderWidth, 0);
        a.recycle();
        // Example: a 4 px border gives an inset of 2 px, and the stroke, centred on a path inset
        // by 2 px, spans 0 to 4 px from the edge.
        pathInset = borderWidth * .5f;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
    }

    /** Sets the border colour. */
    public void setBoldcolor(int color) {
        borderColor = color;
        borderPaint.setColor(color);
        // Only the colour changes, so a redraw is enough and the paths stay as they are.
        invalidate();
    }

    protected abstract void updateClipPath();

    protected abstract void updateBorderPath();

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateClipPath();
        updateBorderPath();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        // The clip is undone before the border is drawn, so clipPath does not cut the stroke.
        canvas.restoreToCount(save);
        if (borderWidth > 0) {
            canvas.drawPath(borderPath, borderPaint);
        }
    }
}
