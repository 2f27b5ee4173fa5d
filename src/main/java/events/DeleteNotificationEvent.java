package events;

/**
 * Posted when a skin notification was deleted on the server.
 */
public class DeleteNotificationEvent {
    public int uid;

    public DeleteNotificationEvent(int uid) {
        this.uid = uid;
    }
}
