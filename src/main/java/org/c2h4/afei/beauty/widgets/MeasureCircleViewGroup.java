/*
 * A RelativeLayout that clips all of its children to a rounded rectangle of its measured size,
 * with a 10dp corner radius by default. The clip path is rebuilt on every dispatchDraw, so changes
 * in size or radius apply on the next frame.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import org.c2h4.afei.beauty.utils.CommonUtils;

public class MeasureCircleViewGroup extends RelativeLayout {

    private int radius = CommonUtils.dpToPxInt(10);

    public MeasureCircleViewGroup(Context context) {
        super(context);
    }

    public MeasureCircleViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        Path path = new Path();
        RectF rectF = new RectF(0.0f, 0.0f, getMeasuredWidth(), getMeasuredHeight());
        path.addRoundRect(rectF, radius, radius, Path.Direction.CW);
        // From Android P, clip ops other than intersect and difference throw for apps targeting
        // it, so the single-argument form is used there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            canvas.clipPath(path);
        } else {
            canvas.clipPath(path, Region.Op.REPLACE);
        }
        super.dispatchDraw(canvas);
    }

    /**
     * postInvalidate lets this be called from any thread.
     */
    public void setRadius(int radius) {
        this.radius = radius;
        postInvalidate();
    }

}
