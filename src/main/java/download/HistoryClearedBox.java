/*
 * Wraps one public int, set once by the constructor and left mutable.
 */
package download;

public class HistoryClearedBox {
    public int value;

    public HistoryClearedBox(int v) {
        value = v;
    }
}
