package download;

import items.SearchHistoryItem;

/**
 * Keeps a reference to the given item; the field stays reassignable.
 */
public class HistoryDeletedBox {
    public SearchHistoryItem count;

    public HistoryDeletedBox(SearchHistoryItem c) {
        count = c;
    }
}
