package download;

/**
 * Public int set by the constructor and open to later writes.
 */
public class IntBoxI {
    public int value;

    public IntBoxI(int v) {
        value = v;
    }
}
