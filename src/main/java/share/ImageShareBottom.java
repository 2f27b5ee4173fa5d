package share;

/**
 * Bottom of a shared ingredient picture.
 */
public class ImageShareBottom {
}
