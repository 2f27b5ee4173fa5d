/*
 * Holds two public ints, first and second, both set by the constructor.
 */
package download;

public class PairBox {
    public int first;
    public int second;

    public PairBox(int f, int s) {
        first = f;
        second = s;
    }
}
