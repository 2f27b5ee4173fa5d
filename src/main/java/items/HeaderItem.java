package items;

/**
 * Section title row of a search result list.
 */
public class HeaderItem {
    public String title;

    public HeaderItem(String title) {
        this.title = title;
    }
}
