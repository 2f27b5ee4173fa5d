/*
 * Wraps one public int, set once by the constructor and left mutable.
 */
package download;

public class RepurchaseBox {
    public int value;

    public RepurchaseBox(int v) {
        value = v;
    }
}
