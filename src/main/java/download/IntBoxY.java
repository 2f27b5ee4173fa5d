/*
 * Wraps one public int, set once by the constructor and left mutable.
 */
package download;

public class IntBoxY {
    public int value;

    public IntBoxY(int v) {
        value = v;
    }
}
