/*
 * Wraps one public int, set once by the constructor and left mutable.
 */
package download;

public class VisibleGroupBox {
    public int value;

    public VisibleGroupBox(int v) {
        value = v;
    }
}
