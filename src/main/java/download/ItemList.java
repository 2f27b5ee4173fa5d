/*
 * Pairs an int count with a list of strings, stored as given and separately from the list's size.
 */
package download;

import java.util.List;

public class ItemList {
    public int count;
    public List<String> items;

    public ItemList(int i, List<String> it) {
        count = i;
        items = it;
    }
}
