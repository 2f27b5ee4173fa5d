/*
 * Shows an image clipped to a circle inside a circular border, and measures itself as a square.
 * Both circles are centred in the view and sized from its shorter side. The border circle is inset
 * by half the border width so the stroke stays inside the view. The clip circle is inset by the
 * full width so the image sits inside the stroke: for 200×100 with border 10, the border radius is
 * 45 and the clip radius is 40.
 */
package org.c2h4.afei.beauty.minemodule.cat;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

import org.c2h4.afei.beauty.widgets.circleoverlay.AbsRoundImageView;

/**
 * 创建圆形的ImageView
 */

public class CatCircleImage extends AbsRoundImageView {

    public CatCircleImage(Context context) {
        this(context, null, 0);
    }

    public CatCircleImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CatCircleImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.initAttrs(attrs);
    }

    @Override
    protected void updateBorderPath() {
        borderPath.reset();
        float offset = borderWidth * .5f;
        int width = getWidth();
        int height = getHeight();
        float minL = Math.min(width, height);
        borderPath.addCircle(width * .5f, height * .5f, minL * .5f - offset, Path.Direction.CW);
    }

    @Override
    protected void updateClipPath() {
        clipPath.reset();
        int width = getWidth();
        int height = getHeight();
        float minL = Math.min(width, height);
        clipPath.addCircle(width * .5f, height * .5f, minL * .5f - borderWidth, Path.Direction.CW);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The larger measured side wins, so 120×80 becomes 120×120 and the circle is drawn with a
        // 60 radius.
        int maxMeasured = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(maxMeasured, maxMeasured);
    }
}
