package items;

/**
 * Title row above the search history of one search type; text holds that type.
 */
public class HistoryHeader {
    public int text;

    public HistoryHeader(int text) {
        this.text = text;
    }
}
