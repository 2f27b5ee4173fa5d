/*
 * Subclass of BoxBase that adds one public int, set by the constructor.
 */
package download;

public class MeasurePictureDeletedBox extends BoxBase {
    public int value;

    public MeasurePictureDeletedBox(int a) {
        value = a;
    }
}
