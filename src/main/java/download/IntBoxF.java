package download;

/**
 * One public int field; the constructor performs no range check.
 */
public class IntBoxF {
    public int value;

    public IntBoxF(int v) {
        value = v;
    }
}
