package download;

/**
 * Posted when picture downloads are stopped.
 */
public class DownloadStopEvent {
}
