package download;

/**
 * Adds a public int to BoxBase, set once by this constructor.
 */
public class ExtendedIntBox extends BoxBase {
    public int value;

    public ExtendedIntBox(int a) {
        value = a;
    }
}
