package download;

/**
 * Posted when the skin picture order was changed and saved; the measure pages are rebuilt.
 */
public class SkinPictureOrderChangedEvent {
}
