package download;

/**
 * Posted when a picture setting changed.
 */
public class SettingsChangedEvent {
}
