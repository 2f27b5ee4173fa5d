package productitem;

/**
 * Section title row of a review list.
 */
public class SectionTitleItem {
    public String title;

    public SectionTitleItem(String title) {
        this.title = title;
    }
}
