package download;

/**
 * Posted by the share-app entries; the report screen opens its share panel on it.
 */
public class RefreshEvent {
}
