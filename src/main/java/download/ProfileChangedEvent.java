package download;

/**
 * Posted when the user's profile data changed.
 */
public class ProfileChangedEvent {
}
