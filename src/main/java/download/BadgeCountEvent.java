package download;

/**
 * Total of unread messages (system, comment, like) shown on the main screen's message badge.
 */
public class BadgeCountEvent {
    public int count;

    public BadgeCountEvent(int count) {
        this.count = count;
    }
}
