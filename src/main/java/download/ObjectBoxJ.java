package download;

import items.MoreItem;

/**
 * Holds the given item reference; no copy or null check made.
 */
public class ObjectBoxJ {
    public MoreItem item;

    public ObjectBoxJ(MoreItem og) {
        item = og;
    }
}
