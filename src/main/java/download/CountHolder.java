package download;

import items.SearchHistoryItem;

/**
 * Keeps a reference to the given item; the field stays reassignable.
 */
public class CountHolder {
    public SearchHistoryItem count;

    public CountHolder(SearchHistoryItem c) {
        count = c;
    }
}
