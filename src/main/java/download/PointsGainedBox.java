/*
 * Wraps one public int, set once by the constructor and left mutable.
 */
package download;

public class PointsGainedBox {
    public int value;

    public PointsGainedBox(int v) {
        value = v;
    }
}
