package download;

/**
 * Asks the main home page to reload.
 */
public class MainHomeRefreshEvent {
}
