package items;

/**
 * One search history entry: the searched text and the search type it was stored under. Posted on
 * the EventBus as well, to tell the lists of that type that their history changed.
 */
public class SearchHistoryItem {
    public String text;
    public int type;

    public SearchHistoryItem() {
    }

    public SearchHistoryItem(String text, int type) {
        this.text = text;
        this.type = type;
    }
}
