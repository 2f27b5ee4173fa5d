/*
 * Turns a stream of touch events into drag and fling callbacks on a GestureListener. ACTION_DOWN
 * obtains a VelocityTracker and records the start point, ACTION_MOVE reports deltas once the
 * movement passes the touch slop, and ACTION_UP computes velocity and may report a fling; UP and
 * CANCEL both recycle the tracker. Coordinates come from getPointerX and getPointerY, which a
 * subclass must override because the base versions throw. The listener must be set before a drag
 * begins, and isScaling is left to subclasses.
 */
package gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import logging.LogManager;

public abstract class BaseGestureDetector implements GestureDetector {
    private boolean dragging;

    protected GestureListener listener;

    /**
     * Last reported drag point; before dragging starts these hold the down position, so the slop
     * test measures total distance from where the finger landed.
     */
    float lastX;
    float lastY;

    private VelocityTracker velocityTracker;
    /**
     * Both thresholds come from ViewConfiguration, already scaled to pixels for the device's
     * screen density.
     */
    final float touchSlop;
    final float minFlingVelocity;


    public BaseGestureDetector(Context context) {
        ViewConfiguration configuration = ViewConfiguration
                .get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public boolean isDragging() {
        return dragging;
    }

    @Override
    public void setListener(GestureListener listener) {
        this.listener = listener;
    }

    float getPointerX(MotionEvent event) {
        throw null;
    }

    float getPointerY(MotionEvent event) {
        throw null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Each gesture gets its own tracker, which UP or CANCEL recycles and sets to null
                // so later null checks skip it.
                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(event);
                } else {
                    LogManager.getLogger().i("CupcakeGestureDetector", "Velocity tracker is null");
                }

                lastX = getPointerX(event);
                lastY = getPointerY(event);
                dragging = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                final float x = getPointerX(event);
                final float y = getPointerY(event);

                final float dx = x - lastX;
                final float dy = y - lastY;

                // Once true, dragging stays true until the next ACTION_DOWN; with a slop of 8, a
                // move of dx 6, dy 6 gives about 8.49, which starts the drag.
                if (!dragging) {
                    // Use Pythagoras to see if drag length is larger than
                    // touch slop
                    dragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }

                if (dragging) {
                    // The first delta covers the whole distance from the down point (6, 6 in the
                    // example), and deltas after that run from the previous reported point.
                    listener.onDrag(dx, dy);
                    lastX = x;
                    lastY = y;

                    if (null != velocityTracker) {
                        velocityTracker.addMovement(event);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                // Recycle Velocity Tracker
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (dragging) {
                    // Without a tracker no velocity can be computed, so a drag then ends with no
                    // fling.
                    if (null != velocityTracker) {
                        // The fling starts from the up position, not from the last drag point.
                        lastX = getPointerX(event);
                        lastY = getPointerY(event);

                        // Compute velocity in pixels per second
                        velocityTracker.addMovement(event);
                        velocityTracker.computeCurrentVelocity(1000);

                        final float vX = velocityTracker.getXVelocity(), vY = velocityTracker
                                .getYVelocity();

                        // If the velocity is greater than minVelocity, call
                        // listener
                        if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
                            // Velocities are negated before being passed on, so a finger moving
                            // right at 1200 px/s arrives as velocityX of -1200; the fling fires if
                            // either axis reaches minFlingVelocity.
                            listener.onFling(lastX, lastY, -vX, -vY);
                        }
                    }
                }

                // Recycle Velocity Tracker
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }
        }

        // Every event is reported as consumed, including actions not handled above.
        return true;
    }

}
