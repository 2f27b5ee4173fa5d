package download;

/**
 * Keeps the passed string as is; the field remains publicly writable.
 */
public class TextBoxI {
    public String text;

    public TextBoxI(String t) {
        text = t;
    }
}
