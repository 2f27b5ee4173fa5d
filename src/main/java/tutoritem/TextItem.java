package tutoritem;

/**
 * A numbered section title of the test tutorial.
 */
public class TextItem {
    public final String number;
    public final String text;

    public TextItem(String number, String text) {
        this.number = number;
        this.text = text;
    }
}
