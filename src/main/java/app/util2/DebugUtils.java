/*
 * Helpers for dp conversion and modular arithmetic, plus error-level logs that print only while
 * the static debug flag is set.
 */
package app.util2;

import android.content.res.Resources;
import android.util.Log;

public class DebugUtils {
    private static boolean debugEnabled;

    public static int dpToPx(float dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel, e.g. density 2.75 and 10 dp
        // gives 28 px.
        return (int) ((Resources.getSystem().getDisplayMetrics().density * dp) + 0.5f);
    }

    // Largest multiple of n that does not exceed 500.
    public static int gapToMultiple(int n) {
        return 500 - (500 % n);
    }

    public static int modulo(int i, int n) {
        // For positive n the result lies in 0..n-1 only when i >= -n; e.g. (-1, 5) gives 4.
        return n == 0 ? 0 : (i + n) % n;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static void logDebug(String s) {
        if (isDebugEnabled()) {
            logError("BVP", s);
        }
    }

    public static void logError(String tag, String message) {
        if (isDebugEnabled()) {
            Log.e(tag, message);
        }
    }
}
