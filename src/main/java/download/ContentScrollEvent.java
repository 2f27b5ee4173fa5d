package download;

/**
 * Index of the content tab to scroll to.
 */
public class ContentScrollEvent {
    public int value;

    public ContentScrollEvent(int v) {
        this.value = v;
    }
}
