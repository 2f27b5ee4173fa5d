package download;

/**
 * Public int holder; value is set here and may change afterwards.
 */
public class IntBoxR {
    public int value;

    public IntBoxR(int v) {
        value = v;
    }
}
