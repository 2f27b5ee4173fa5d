package download;

/**
 * Posted when the report picture is tapped, to open the picture order screen.
 */
public class SelectOrderPictureEvent {
}
