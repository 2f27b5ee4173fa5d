package items;

/**
 * "Search for this keyword" row at the top of the suggestions. association tells which event a tap
 * posts.
 */
public class HistoryHeaderItem {
    public String keyword;
    public boolean association;

    public HistoryHeaderItem(String keyword) {
        this.keyword = keyword;
    }

    public HistoryHeaderItem(String keyword, boolean association) {
        this.keyword = keyword;
        this.association = association;
    }
}
