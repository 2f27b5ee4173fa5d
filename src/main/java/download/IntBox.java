/*
 * Wraps one public int, set once by the constructor and left mutable.
 */
package download;

public class IntBox {
    public int value;

    public IntBox(int v) {
        this.value = v;
    }
}
