package download;

/**
 * Asks the cat home screen to hide its loading view.
 */
public class HideLoadingEvent {
}
