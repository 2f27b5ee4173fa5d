package listmodel;

/**
 * Month row of the upgrade record list; yearMonth is the server's "yyyyMM" key of that month.
 */
public class MonthHeaderItem {
    public String yearMonth;

    public MonthHeaderItem(String yearMonth) {
        this.yearMonth = yearMonth;
    }
}
