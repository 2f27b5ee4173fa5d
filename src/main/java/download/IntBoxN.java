package download;

/**
 * Holds an int as passed; no validation applies to the value.
 */
public class IntBoxN {
    public int value;

    public IntBoxN(int v) {
        value = v;
    }
}
