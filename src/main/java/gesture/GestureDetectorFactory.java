/*
 * Creates a DefaultGestureDetector for the given context and attaches the listener before
 * returning it. The caller gets a detector that can take touch events at once, without calling
 * setListener first.
 */
package gesture;

import android.content.Context;

public final class GestureDetectorFactory {

    public static GestureDetector create(Context context,
                                         GestureListener listener) {

        GestureDetector detector = new DefaultGestureDetector(context);
        detector.setListener(listener);
        return detector;
    }

}
