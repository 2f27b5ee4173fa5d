package download;

/**
 * Collect state of an article, by its uid.
 */
public class CollectChangedEvent {
    public boolean collected;
    public int position;
    public String id;

    public CollectChangedEvent(boolean collected, int position, String id) {
        this.collected = collected;
        this.position = position;
        this.id = id;
    }
}
