package download;

/**
 * Unread count of a topic that was opened; the community badge goes down by it.
 */
public class UnreadCountBox {
    public int value;

    public UnreadCountBox(int v) {
        this.value = v;
    }
}
