package download;

/**
 * Search type whose list should reload.
 */
public class SearchTypeEvent {
    public int value;

    public SearchTypeEvent(int v) {
        this.value = v;
    }
}
