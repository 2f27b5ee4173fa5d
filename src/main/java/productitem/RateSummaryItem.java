package productitem;

/**
 * Review filter bar of the product detail page; selectedIndex is the chosen filter (0..3).
 * Posted on the bus when a filter is tapped.
 */
public class RateSummaryItem {
    public int selectedIndex;

    public RateSummaryItem(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
