package download;

/**
 * Single mutable int; the constructor stores it without any check.
 */
public class IntBoxP {
    public int value;

    public IntBoxP(int v) {
        value = v;
    }
}
