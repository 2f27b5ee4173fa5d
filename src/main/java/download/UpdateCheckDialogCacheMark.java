package download;

/**
 * Posted when the update check dialog was shown and its mark cached.
 */
public class UpdateCheckDialogCacheMark {
}
