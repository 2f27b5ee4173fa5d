package diagday;

/**
 * The skin-record list's header row: how many days the user has recorded.
 */
public class DiagDayItem {
    public final int dayCount;

    public DiagDayItem(int dayCount) {
        this.dayCount = dayCount;
    }
}
