package download;

/**
 * Asks the upgrade record screen to show its edit bar.
 */
public class ShowEditEvent {
}
