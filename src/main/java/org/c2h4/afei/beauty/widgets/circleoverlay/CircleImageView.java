/*
 * Draws a round image: the clip path is a circle centred in the view, and the border path is an
 * arc on the rectangle inset by pathInset. The border is a full ring only after enableFullCircle
 * has been called. Otherwise it is a 260° arc from 230°, which ends at 130° and leaves a 100° gap
 * centred on the left side. onMeasure forces the view square.
 */
package org.c2h4.afei.beauty.widgets.circleoverlay;

import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

public class CircleImageView extends AbsRoundImageView {

    private boolean fullCircle;


    public CircleImageView(Context context) {
        this(context,null,0);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.initAttrs(attrs);
    }

    @Override
    protected void updateBorderPath() {
        borderPath.reset();
        int w = getWidth();
        int h = getHeight();
        int width = Math.min(w, h);
        RectF rect = new RectF(
                pathInset,
                pathInset,
                w - pathInset,
                h - pathInset);
        // fullCircle is never reset in this class, so once enabled the full ring stays.
        if (fullCircle)
            borderPath.addArc(rect, 0, 360);
        else
            borderPath.addArc(rect, 230, 260);
    }

    @Override
    protected void updateClipPath() {
        clipPath.reset();
        int w = getWidth();
        int h = getHeight();
        // The radius comes from the shorter side, so the circle fits inside a non-square view;
        // pathInset then shrinks it further.
        float radius = Math.min(w, h) * 0.5f;
        clipPath.addCircle(w * 0.5F, h * 0.5F, radius - pathInset,
                Path.Direction.CW);
    }

    public void enableFullCircle(){
        fullCircle = true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This takes the larger measured side, so a 40×30 result becomes 40×40.
        final int min = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(min, min);
    }
}
