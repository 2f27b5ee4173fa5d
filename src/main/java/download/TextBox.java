/*
 * Wraps one public String, set by the constructor and left mutable.
 */
package download;

public class TextBox {
    public String text;

    public TextBox(String t) {
        this.text = t;
    }
}
