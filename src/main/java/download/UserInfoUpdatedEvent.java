package download;

/**
 * Posted when the user info was edited and saved.
 */
public class UserInfoUpdatedEvent {
}
