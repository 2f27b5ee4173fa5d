package download;

/**
 * Asks the home list to scroll back to its top.
 */
public class BackToTopEvent {
}
