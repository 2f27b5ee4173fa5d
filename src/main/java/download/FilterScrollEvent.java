package download;

/**
 * Index of the filter row to scroll to.
 */
public class FilterScrollEvent {
    public int value;

    public FilterScrollEvent(int v) {
        this.value = v;
    }
}
