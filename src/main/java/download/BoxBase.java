package download;

/**
 * Base of the event boxes; subscribers take any of them and tell them apart by class.
 */
public class BoxBase {
}
