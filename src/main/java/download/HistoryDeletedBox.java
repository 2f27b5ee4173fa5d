/*
 * Holds one SearchHistoryItem reference, set by the constructor and publicly mutable.
 */
package download;

import items.SearchHistoryItem;

public class HistoryDeletedBox {
    public SearchHistoryItem item;

    public HistoryDeletedBox(SearchHistoryItem c) {
        item = c;
    }
}
