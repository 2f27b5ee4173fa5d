package compat;

import android.view.MotionEvent;

/**
 * Pointer helpers for touch events.
 */
public final class PointerCompat {
    private PointerCompat() {
    }

    /** The index of the pointer that a pointer-down or pointer-up action is about. */
    public static int getPointerIndex(int action) {
        return (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }
}
