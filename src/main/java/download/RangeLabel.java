/*
 * Holds a start index, end index, position and label string, all set by the constructor and
 * publicly mutable.
 */
package download;

public class RangeLabel {
    public int startIndex;
    public int endIndex;
    public int position;
    public String label;

    public RangeLabel(int si, int ei, int p, String l) {
        startIndex = si;
        endIndex = ei;
        position = p;
        label = l;
    }
}
