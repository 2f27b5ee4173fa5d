package events;

/**
 * Posted when an article was collected; value is the list position it was opened from.
 */
public class CollectAddedEvent {
    public int value;

    public CollectAddedEvent(int value) {
        this.value = value;
    }
}
