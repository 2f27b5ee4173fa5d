package download;

/**
 * Posted when the signed-in user's avatar changes.
 */
public class UserIconChangedEvent {
}
