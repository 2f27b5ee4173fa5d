package download;

/**
 * Wraps one int; the public field may be reassigned freely.
 */
public class IntBoxK {
    public int value;

    public IntBoxK(int v) {
        value = v;
    }
}
