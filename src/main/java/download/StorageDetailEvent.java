package download;

/**
 * Asks the skin picture manager to show the storage details.
 */
public class StorageDetailEvent {
}
