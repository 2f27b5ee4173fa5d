/*
 * Resolves a color theme attribute against the given context's theme and returns the color, or 0
 * if the attribute has no color.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;

public class ThemeColorUtil {
    public static int resolveColor(int attr, Context context) {
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{attr});
        try {
            return typedArray.getColor(0, 0);
        } finally {
            // The finally block recycles the TypedArray even if getColor throws.
            typedArray.recycle();
        }
    }
}
