/*
 * Generates ten jittered screen points in three bands, all sharing one random vertical sign,
 * scaled from an 800-unit-wide layout to the real screen width.
 */
package cat;

import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

import org.c2h4.afei.beauty.utils.CommonUtils;

public class PointLayout {

    // Coordinates below are laid out for an 800-wide screen
    static float scale = CommonUtils.getScreenWidth() / 800f;

    public static List<Point> generatePoints() {
        List<Point> result = new ArrayList<>();
        boolean isNegativeY = ((int) (Math.random() * 2)) == 0;
        int yPolar = isNegativeY ? -1 : 1;
        for (int i = 1; i < 11; i++) {
            // Jitter in [-10, 10) layout units.
            double rx = (Math.random() * 20 + -10);
            double ry = (Math.random() * 20 + -10);
            int xPolar;
            int tempI = i / 2;
            double yEndPoint;
            int x;
            int y;
            // With scale 1, zero jitter and yPolar 1, i=1 gives (280, 260) and i=2 gives (440,
            // 230), alternating around x 330.
            if (i <= 4) {
                xPolar = (int) Math.pow(-1, tempI);
                x = (int) (scale * ((60 * i - 10) * Math.pow(-1, i) + 330 + rx));
                y = (int) (scale * (250 + yPolar * (xPolar * (ry + 10 * i))));
            } else if (i <= 8) {
                xPolar = (int) Math.pow(-1, tempI + 1);
                x = (int) (scale * ((70 * (i - 4) - 10) * Math.pow(-1, i + 1) + 350 + rx));
                y = (int) (scale * (70f + yPolar * (xPolar * (ry + (i - 8) * 10f))));
            } else {
                // For points 9 and 10, jitter becomes Math.random() plus 5, in [5, 6).
                rx = (Math.random() - 5) + 10;
                ry = (Math.random() - 5) + 10;
                xPolar = (int) Math.pow(-1, tempI);
                x = (int) (scale * ((60 * (i - 4) - 10) * Math.pow(-1, i) + 330 + rx));
                yEndPoint = 270f;
                y = (int) (scale * (yEndPoint + yPolar * (xPolar * (ry + 10f * (i - 8)))));
            }
            result.add(new Point(x, y));
        }
        return result;
    }
}
