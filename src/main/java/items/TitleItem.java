/*
 * Carries one title string for binding, stored as given with no check.
 */
package items;

/**
 * Section title row.
 */
public class TitleItem {
    public String title;

    public TitleItem(String title) {
        this.title = title;
    }
}
