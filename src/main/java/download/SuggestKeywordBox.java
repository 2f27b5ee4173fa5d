/*
 * Wraps one public String, set by the constructor and left mutable.
 */
package download;

public class SuggestKeywordBox {
    public String text;

    public SuggestKeywordBox(String t) {
        text = t;
    }
}
