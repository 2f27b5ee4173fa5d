/*
 * Callbacks for scale, fling and drag gestures, with positions, deltas and velocities passed as
 * floats.
 */
package gesture;

public interface GestureListener {
    void onScale(float scaleFactor, float focusX, float focusY);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onDrag(float dx, float dy);
}
