package items;

/**
 * "More results" row of one section on the all-results search page: its text, the section's
 * search type and the searched content.
 */
public class MoreItem {
    public String text;
    public int type;
    public String content;

    public MoreItem(String text, int type, String content) {
        this.text = text;
        this.type = type;
        this.content = content;
    }
}
