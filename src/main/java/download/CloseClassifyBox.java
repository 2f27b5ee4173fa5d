/*
 * Wraps one public int, set once by the constructor and left mutable.
 */
package download;

public class CloseClassifyBox {
    public int value;

    public CloseClassifyBox(int v) {
        value = v;
    }
}
