package download;

/**
 * Posted when a home refresh is done, to end the pull-to-refresh.
 */
public class RefreshCompleteEvent {
}
