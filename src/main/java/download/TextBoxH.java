package download;

/**
 * Stores the text reference unchanged; null is accepted without complaint.
 */
public class TextBoxH {
    public String text;

    public TextBoxH(String t) {
        text = t;
    }
}
