/*
 * Wraps one public int, set once by the constructor and left mutable.
 */
package download;

public class UnreadTotalBox {
    public int value;

    public UnreadTotalBox(int v) {
        value = v;
    }
}
