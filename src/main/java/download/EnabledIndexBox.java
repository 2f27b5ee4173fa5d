/*
 * Holds two flags and an index; the one-argument constructor sets only enabled, the two-argument
 * one only selected and index, leaving the rest at false or zero.
 */
package download;

public class EnabledIndexBox {
    public boolean enabled;
    public boolean selected;
    public int index;

    public EnabledIndexBox(boolean n) {
        enabled = n;
    }

    public EnabledIndexBox(boolean e, int i) {
        selected = e;
        index = i;
    }
}
