/*
 * Feeds every touch event to a platform ScaleGestureDetector before the inherited multi-pointer
 * handling. Each usable scale step becomes one listener call with the factor and the focus point.
 */
package gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Drag and fling from MultiPointerGestureDetector, plus pinch scaling through ScaleGestureDetector.
 */
public class DefaultGestureDetector extends MultiPointerGestureDetector {
    private final ScaleGestureDetector scaleDetector;

    public DefaultGestureDetector(Context context) {
        super(context);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scaleFactor = detector.getScaleFactor();
                // A NaN or infinite factor is dropped and reported as not handled, so the listener
                // only ever receives finite factors.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
                    return false;
                }
                listener.onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    @Override
    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Scale detection runs first and its result is ignored; the return value comes only from
        // the inherited handling.
        scaleDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }
}
