package events;

/**
 * Posted when a skin test record was deleted.
 */
public class DiagDeletedEvent {
    public int uid;

    public DiagDeletedEvent(int uid) {
        this.uid = uid;
    }
}
