/*
 * Pairs a public String with an int count, both set by the constructor.
 */
package download;

public class TextCountBox {
    public String text;
    public int count;

    public TextCountBox(String t, int c) {
        text = t;
        count = c;
    }
}
