/*
 * Wraps one public int, set once by the constructor and left mutable.
 */
package download;

public class MeasureTabBox {
    public int value;

    public MeasureTabBox(int v) {
        value = v;
    }
}
