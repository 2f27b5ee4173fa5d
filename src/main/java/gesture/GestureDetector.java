/*
 * Contract for a touch handler that reports its scaling and dragging state and sends gestures to a
 * listener.
 */
package gesture;

import android.view.MotionEvent;

public interface GestureDetector {

    boolean onTouchEvent(MotionEvent ev);

    boolean isScaling();

    boolean isDragging();

    void setListener(GestureListener listener);
}
