package download;

/**
 * Event without data.
 */
public class BusEvent {
}
