/*
 * Extends the base detector to track one active pointer in multi-touch input. On each event it
 * first updates which pointer id is active, then resolves that id to an index, which getPointerX
 * and getPointerY use before the base class handles drag and fling.
 */
package gesture;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;

import compat.PointerCompat;

/**
 * 支持多点触摸的手势操作
 */
@TargetApi(Build.VERSION_CODES.ECLAIR)
public abstract class MultiPointerGestureDetector extends BaseGestureDetector {

    /**
     * An id of -1 means no gesture is in progress; the index is resolved again from the id on
     * every event.
     */
    private int activePointerId = -1;
    private int activePointerIndex = 0;

    public MultiPointerGestureDetector(Context context) {
        super(context);
    }

    @Override
    float getPointerX(MotionEvent event) {
        // If reading at the stored index throws, the X of the first pointer is used instead.
        try {
            return event.getX(activePointerIndex);
        } catch (Exception e) {
            return event.getX();
        }
    }

    @Override
    float getPointerY(MotionEvent event) {
        try {
            return event.getY(activePointerIndex);
        } catch (Exception e) {
            return event.getY();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Masking removes the pointer index bits from the action, so multi-touch actions such as
        // ACTION_POINTER_UP match their cases.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                activePointerId = -1;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                final int pointerIndex = PointerCompat.getPointerIndex(event.getAction());
                final int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    // Moving lastX and lastY to the remaining finger keeps the next move delta
                    // from including the distance between the two fingers.
                    activePointerId = event.getPointerId(newPointerIndex);
                    lastX = event.getX(newPointerIndex);
                    lastY = event.getY(newPointerIndex);
                }
                break;
        }

        // With no active pointer, pointer id 0 is looked up instead.
        int i = activePointerId == -1 ? 0 : activePointerId;
        activePointerIndex = event.findPointerIndex(i);
        return super.onTouchEvent(event);
    }

}
