// Stand-in for the face-measuring SDK the skin test uses (not served). It finds the face as the
// widest band of skin-toned pixels (YCbCr skin range) and returns its width in pixels; 0 means
// no face. Preview frames are NV21 from the sensor, which lies on its side, so the face width
// runs along the frame's rows.
package ml;

import android.content.Context;
import android.graphics.Bitmap;

public class FaceDistance {
    private FaceDistance() {
    }

    /** Nothing to load for this stand-in. */
    public static void init(Context context) {
    }

    private static boolean isSkin(int cb, int cr) {
        return cb >= 77 && cb <= 127 && cr >= 133 && cr <= 173;
    }

    /** Longest run of lines whose skin count passes a tenth of the line length. */
    private static int longestRun(int[] counts, int lineLength) {
        int best = 0;
        int run = 0;
        for (int count : counts) {
            run = count * 10 >= lineLength ? run + 1 : 0;
            best = Math.max(best, run);
        }
        return best;
    }

    /** Face width, in frame rows, of a width x height NV21 frame. */
    public static float measure(int width, int height, byte[] nv21) {
        if (nv21 == null || nv21.length < width * height * 3 / 2) {
            return 0;
        }
        int[] rows = new int[height];
        int chroma = width * height;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int index = chroma + (y / 2) * width + (x & ~1);
                int cr = nv21[index] & 0xff;
                int cb = nv21[index + 1] & 0xff;
                if (isSkin(cb, cr)) {
                    rows[y]++;
                }
            }
        }
        return longestRun(rows, width);
    }

    /** Face width, in pixels, of an upright photo. */
    public static float getFaceWidth(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] columns = new int[width];
        for (int i = 0; i < pixels.length; i++) {
            int r = (pixels[i] >> 16) & 0xff;
            int g = (pixels[i] >> 8) & 0xff;
            int b = pixels[i] & 0xff;
            int cb = (int) (128 - 0.168736 * r - 0.331264 * g + 0.5 * b);
            int cr = (int) (128 + 0.5 * r - 0.418688 * g - 0.081312 * b);
            if (isSkin(cb, cr)) {
                columns[i % width]++;
            }
        }
        return longestRun(columns, height);
    }
}
