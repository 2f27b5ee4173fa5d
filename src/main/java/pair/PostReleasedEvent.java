package pair;

/**
 * Posted when a new post was released.
 */
public class PostReleasedEvent {
}
