package rk;

/**
 * Asks the assess screen to open the picture picker.
 */
public class AddPicEvent {
}
