package download;

/**
 * Asks a list to scroll to its top.
 */
public class ScrollToTopEvent {
}
