package items;

/**
 * One suggested search word, with the typed keyword that is highlighted in it.
 */
public class SuggestionItem {
    public String text;
    public String keyword;

    public SuggestionItem(String text, String keyword) {
        this.text = text;
        this.keyword = keyword;
    }
}
