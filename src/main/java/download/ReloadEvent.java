package download;

/**
 * Asks the product statistics screen to reload.
 */
public class ReloadEvent {
}
