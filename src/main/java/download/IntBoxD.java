package download;

/**
 * Single public int, set once here but writable by any caller.
 */
public class IntBoxD {
    public int value;

    public IntBoxD(int v) {
        value = v;
    }
}
