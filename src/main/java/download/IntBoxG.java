package download;

/**
 * Mutable int holder; callers may overwrite value at any time.
 */
public class IntBoxG {
    public int value;

    public IntBoxG(int v) {
        value = v;
    }
}
