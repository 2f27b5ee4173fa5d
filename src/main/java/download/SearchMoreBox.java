/*
 * Holds one MoreItem reference, set by the constructor and publicly mutable.
 */
package download;

import items.MoreItem;

public class SearchMoreBox {
    public MoreItem item;

    public SearchMoreBox(MoreItem og) {
        item = og;
    }
}
