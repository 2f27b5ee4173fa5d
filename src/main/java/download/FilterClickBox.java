/*
 * Wraps one public int, set once by the constructor and left mutable.
 */
package download;

public class FilterClickBox {
    public int value;

    public FilterClickBox(int v) {
        value = v;
    }
}
