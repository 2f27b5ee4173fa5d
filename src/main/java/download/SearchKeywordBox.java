/*
 * Wraps one public String, set by the constructor and left mutable.
 */
package download;

public class SearchKeywordBox {
    public String text;

    public SearchKeywordBox(String t) {
        text = t;
    }
}
