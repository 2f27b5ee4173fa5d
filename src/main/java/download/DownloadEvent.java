package download;

/**
 * Download state handed to an upgrade record controller.
 */
public class DownloadEvent {
}
