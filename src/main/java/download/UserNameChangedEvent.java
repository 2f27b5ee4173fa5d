package download;

/**
 * Posted when the user's name changes.
 */
public class UserNameChangedEvent {
}
