/*
 * Pairs a text value with an integer count, both set by the constructor.
 */
package pair;

public class NamedCount {
    public int count;
    public String text;

    public NamedCount(String str, int i) {
        this.text = str;
        this.count = i;
    }
}
