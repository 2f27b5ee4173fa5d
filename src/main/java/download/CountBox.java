/*
 * Wraps one public int count, set by the constructor and left mutable.
 */
package download;

public class CountBox {
    public int count;

    public CountBox(int c) {
        count = c;
    }
}
